/*
 * Briefly highlights a chat message row for the length of an animation that ChatDetailAdapter
 * attaches it to.
 */
package com.raldador.youzi.view

import android.animation.Animator
import android.view.View

import androidx.core.content.ContextCompat

import com.raldador.youzi.R

/**
 * 消息高亮动画：开始时设为粉色背景，结束时清除
 */
class ChatDetailAnimationListener(private val view: View, private val adapter: ChatDetailAdapter) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.setBackgroundColor(
            ContextCompat.getColor(
                adapter.mContext,
                R.color.colorPink
            )
        )
        // Clearing the position at start means it is reset even when the animation is cancelled.
        adapter.animationPosition = -1
    }

    override fun onAnimationEnd(animation: Animator) {
        view.background = null
    }

    /**
     * Cancelling an Animator also calls onAnimationEnd, which clears the background.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
