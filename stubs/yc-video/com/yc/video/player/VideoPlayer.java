/*
 * Stand-in for the yc video player view (com.yc.video.player.VideoPlayer), which no registry
 * serves. It hands playback on to android.widget.VideoView and lays the controller over it.
 * Members: those the code calls.
 */
package com.yc.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.yc.kernel.inter.AbstractVideoPlayer;
import com.yc.video.controller.BaseVideoController;

public class VideoPlayer<P extends AbstractVideoPlayer> extends FrameLayout {
    private final VideoView videoView;
    private BaseVideoController controller;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean looping;
    private boolean mute;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setLooping(looping);
            applyMute();
            if (controller != null) {
                controller.onPlayStateChanged(true);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (controller != null) {
                controller.onPlayStateChanged(false);
            }
        });
    }

    public void setController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** VideoView scales the picture to fit by itself: there is nothing to set. */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyMute();
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void start() {
        if (url == null) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void release() {
        videoView.stopPlayback();
        mediaPlayer = null;
        if (controller != null) {
            controller.onPlayStateChanged(false);
        }
    }
}
