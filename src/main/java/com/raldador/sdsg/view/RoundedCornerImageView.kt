/*
 * Clips the normal image drawing to a rounded rectangle the size of the view. Every constructor
 * reads one shared corner radius and four per-corner radii from layout attributes once. onDraw
 * then rebuilds the clip path each frame from the current width and height. A corner uses its own
 * radius when it is positive and the shared radius otherwise.
 */
package com.raldador.sdsg.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raldador.sdsg.R

class RoundedCornerImageView : AppCompatImageView {

    /**
     * Fallback radius for any corner whose own radius is zero or negative; zero here with no
     * per-corner values gives square corners.
     */
    private var cornerRadius: Float = 0f
    private var topLeftCornerRadius: Float = 0f
    private var topRightCornerRadius: Float = 0f
    private var bottomLeftCornerRadius: Float = 0f
    private var bottomRightCornerRadius: Float = 0f

    private val path = Path()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun init(context: Context, attrs: AttributeSet?) {
        // An attribute left out of the layout reads as 0, which for a corner means it falls back
        // to cornerRadius.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        cornerRadius =
            typedArray.getDimension(R.styleable.RoundedCornerImageView_cornerRadius, 0f)
        topLeftCornerRadius = typedArray.getDimension(
            R.styleable.RoundedCornerImageView_topLeftCornerRadius,
            0f
        )
        topRightCornerRadius = typedArray.getDimension(
            R.styleable.RoundedCornerImageView_topRightCornerRadius,
            0f
        )
        bottomLeftCornerRadius = typedArray.getDimension(
            R.styleable.RoundedCornerImageView_bottomLeftCornerRadius,
            0f
        )
        bottomRightCornerRadius = typedArray.getDimension(
            R.styleable.RoundedCornerImageView_bottomRightCornerRadius,
            0f
        )
        // Recycling returns the attribute array to the system once all five values are copied into
        // fields.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // 重置路径
        path.reset()

        // 创建一个圆角矩形路径
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Path.addRoundRect takes x and y radii for each corner, clockwise from top-left
        // (top-left, top-right, bottom-right, bottom-left); both values of a pair are equal, so
        // every corner is a circular arc. Example: cornerRadius 16 with topLeftCornerRadius 0
        // gives 16 for the top-left pair.
        val radii = floatArrayOf(
            if (topLeftCornerRadius > 0) topLeftCornerRadius else cornerRadius,
            if (topLeftCornerRadius > 0) topLeftCornerRadius else cornerRadius,
            if (topRightCornerRadius > 0) topRightCornerRadius else cornerRadius,
            if (topRightCornerRadius > 0) topRightCornerRadius else cornerRadius,
            if (bottomRightCornerRadius > 0) bottomRightCornerRadius else cornerRadius,
            if (bottomRightCornerRadius > 0) bottomRightCornerRadius else cornerRadius,
            if (bottomLeftCornerRadius > 0) bottomLeftCornerRadius else cornerRadius,
            if (bottomLeftCornerRadius > 0) bottomLeftCornerRadius else cornerRadius
        )
        // Clockwise direction does not change the clipped area; the path is rebuilt from width and
        // height on every draw, so it follows size changes.
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // 裁剪开始绘制的内容为该路径
        canvas.clipPath(path)

        // 绘制图像内容
        super.onDraw(canvas)
    }
}
