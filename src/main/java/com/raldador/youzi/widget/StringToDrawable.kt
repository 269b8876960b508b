package com.raldador.youzi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.raldador.youzi.R
import com.raldador.youzi.view.GLLayout_Chat_Detail

/**
 * 聊天输入框里的@：整段 "@昵称 " 画成一个不可拆开的蓝色标签，atBean 记着被@的用户
 */
class StringToDrawable(context: Context, val atBean: GLLayout_Chat_Detail.AtBean, textSize: Float) : ReplacementSpan() {

    private val label = "@" + atBean.userName + " "
    private val atPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        color = ContextCompat.getColor(context, R.color.colorBlue)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            atPaint.getFontMetricsInt(fm)
        }
        return atPaint.measureText(label).toInt() + 1
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(label, x, y.toFloat(), atPaint)
    }
}
