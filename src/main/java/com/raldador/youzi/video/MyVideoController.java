package com.raldador.youzi.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.yc.video.controller.BaseVideoController;

/**
 * The layer over a post's or a preview's video: a thumbnail until the picture plays, and a tap that
 * goes to the listener.
 */
public class MyVideoController extends BaseVideoController {
    private final ImageView thumb;
    private OnSingleTapListener onSingleTapListener;

    public MyVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (onSingleTapListener != null) {
                onSingleTapListener.onSingleTap();
            }
        });
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        onSingleTapListener = listener;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        thumb.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    public interface OnSingleTapListener {
        void onSingleTap();
    }
}
