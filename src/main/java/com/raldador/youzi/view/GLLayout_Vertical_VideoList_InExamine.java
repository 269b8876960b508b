package com.raldador.youzi.view;

import android.content.Context;

import com.raldador.youzi.bean.PlateVideo;

/**
 * 审核模式主页的发现页板块：只有视频列表。
 */
public class GLLayout_Vertical_VideoList_InExamine extends GLLayout_Vertical_VideoList {

    public GLLayout_Vertical_VideoList_InExamine(Context context, PlateVideo plateVideo) {
        super(context, plateVideo);
    }
}
