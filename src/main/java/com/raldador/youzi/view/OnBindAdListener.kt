/*
 * Places a FuseAdManager ad into a chat adapter's ad row. A loaded view goes into the holder's
 * patchAdContainer, while close, skip and error callbacks empty that container. Show, click and
 * error events are reported through Util with the current sceneId, which defaults to
 * NativeAdChatRoom, and posId.element. posId.element is read each time a report is made, so
 * changes made through the shared reference are picked up. The holder must be a
 * ChatDetailAdapter.AdViewHolder, or the casts fail outside onLoadSuccess.
 */
package com.raldador.youzi.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.commercialization.adn.FuseAdManager
import com.raldador.youzi.util.Util

import kotlin.jvm.internal.Ref

class OnBindAdListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ChatDetailAdapter,
    private val posId: Ref.ObjectRef<String>
) : FuseAdManager.AdListener {

    private var sceneId: String = FuseAdManager.NativeAdChatRoom

    fun getSceneId(): String {
        return sceneId
    }

    fun setSceneId(sceneId: String) {
        this.sceneId = sceneId
    }

    override fun onLoadSuccess(v: View?) {
        try {
            // A null view still empties the container, so no stale ad stays visible.
            if (v == null) {
                (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
                return
            }
            // A view can have only one parent, and addView throws if it already has one, so the
            // view is detached from any earlier container first.
            val parent = v.parent as ViewGroup?
            parent?.removeView(v)
            (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
            (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.addView(v)
            (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.bringToFront()
        } catch (e: Exception) {
        }

    }

    override fun onAdShow() {
        Util.adEventReport(adapter.mContext, "f", "o", -1, sceneId, posId.element)
    }

    override fun onAdShow(s: String?) {
        super.onAdShow(s)
        Util.adInfoReport(adapter.mContext, "f", "o", -1, s, sceneId, posId.element)

    }

    override fun onAdClose() {
        (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
    }

    override fun onAdSkip() {
        (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
    }

    override fun onAdClick() {
        Util.adEventReport(adapter.mContext, "f", "d", -1, sceneId, posId.element)
    }

    override fun onError(code: String?, msg: String?) {
        (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
        Util.adEventReport(adapter.mContext, "f", "e", -1, sceneId, posId.element)
    }

    /**
     * This overload reports the extra info string through adErrorReport rather than adEventReport.
     */
    override fun onError(info: String?, code: String?, msg: String?) {
        super.onError(info, code, msg)
        (holder as ChatDetailAdapter.AdViewHolder).patchAdContainer.removeAllViews()
        Util.adErrorReport(adapter.mContext, "f", "e", -1, info, sceneId, posId.element)

    }


}
