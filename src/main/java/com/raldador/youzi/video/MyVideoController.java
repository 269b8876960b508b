package com.raldador.youzi.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.yc.video.controller.BaseVideoController;

/**
 * 视频控制层：播放前显示封面图，单击回调 OnSingleTapListener。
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

    /**
     * 封面图，由调用者加载图片
     */
    public ImageView getThumb() {
        return thumb;
    }

    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        thumb.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    public interface OnSingleTapListener {
        void onSingleTap();
    }
}
