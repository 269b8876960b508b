package com.raldador.youzi.activity

import android.view.View
import com.raldador.youzi.databinding.ActivityVideoBinding
import com.raldador.youzi.video.MyVideoController
import com.yc.videocache.cache.ProxyVideoCacheManager

/**
 * 视频播放页：extra "videoUrl"；action youzi.action.view.LocalVideo 播放本地文件，
 * youzi.action.view.OnLineVideo 经视频缓存代理播放网络视频。点击视频关闭页面。
 */
class VideoActivity : BaseActivityForBind() {
    private lateinit var binding: ActivityVideoBinding

    override fun getContentRoot(): View {
        binding = ActivityVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewBefore() {}

    override fun initView() {
        val videoUrl = intent.getStringExtra("videoUrl")
        if (videoUrl.isNullOrEmpty()) {
            finish()
            return
        }
        val controller = MyVideoController(this)
        controller.setOnSingleTapListener { finish() }
        binding.videoPlayer.setController(controller)
        if (intent.action == "youzi.action.view.OnLineVideo") {
            binding.videoPlayer.setUrl(ProxyVideoCacheManager.getProxy(this).getProxyUrl(videoUrl))
        } else {
            binding.videoPlayer.setUrl(videoUrl)
        }
        binding.videoPlayer.setLooping(true)
        binding.videoPlayer.start()
        binding.progressBarVideoLoad.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }
}
