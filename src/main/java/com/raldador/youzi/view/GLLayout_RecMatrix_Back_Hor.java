package com.raldador.youzi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 退出游戏时的推荐（横屏游戏）：与竖屏相同的三个游戏。
 */
public class GLLayout_RecMatrix_Back_Hor extends GLLayout_RecMatrix_Back_Ver {

    public GLLayout_RecMatrix_Back_Hor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
