/*
 * Stand-in for the controller base of the yc video library, which no registry serves. The tree
 * names no base class (com.raldador.youzi.video.MyVideoController, still missing, extends it);
 * this name is chosen here. A controller is a layer that VideoPlayer lays over its picture; the
 * player tells it when playback starts and stops.
 */
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseVideoController extends FrameLayout {
    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by the player: true when the picture starts to play, false when it stops. */
    public void onPlayStateChanged(boolean playing) {
    }
}
