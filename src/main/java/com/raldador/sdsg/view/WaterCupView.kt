/*
 * Draws an open-topped cup outline with a millilitre scale on its left and two layers of waving
 * water inside. A repeating animator sweeps wavePhase through one sine period and redraws, so the
 * surface drifts. A second, short-lived animator moves waterLevel toward targetWaterLevel whenever
 * a new level is set. Callers work in millilitres through setCapacity, addCapacity and
 * decreaseCapacity, which divide by maxCapacity into a 0 to 1 fraction. onSizeChanged builds the
 * outline path, while onDraw recomputes the same geometry and draws the scale, back water, front
 * water and the outline, in that order.
 */
package com.raldador.sdsg.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

class WaterCupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val cupPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.argb(200, 200, 200, 200) // 半透明灰色
    }

    private val scalePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.argb(150, 200, 200, 200) // 半透明灰色
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Converts 12sp to pixels with the display metrics, so the label size follows the user's
        // font scale.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            context.resources.displayMetrics
        )
        color = Color.argb(150, 150, 150, 150)
        // 设置文字对齐方式为右对齐
        textAlign = Paint.Align.RIGHT
    }

    private val frontWaterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(180, 33, 150, 243) // 前层水使用较不透明的蓝色
    }

    private val backWaterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(100, 33, 150, 243) // 后层水使用更淡的蓝色
    }

    // 路径
    private val cupPath = Path()
    private val frontWaterPath = Path()
    private val backWaterPath = Path()

    // 水位相关
    private var waterLevel = 1f // 0-1f 表示从空到满
    /**
     * Radians in the range 0 to 2π, written by waveAnimator and added to every sine angle, which
     * shifts the wave sideways.
     */
    private var wavePhase = 0f
    /**
     * In pixels: the surface rises and falls up to 15 px either side of waterTop.
     */
    private var baseWaveHeight = 15f // 波浪振幅
    private val waterPadding = 20f // 水面与杯壁的距离
    private val bottomPadding = 20f // 底部平坦区域的高度
    private var maxCapacity = 2000 // 最大容量，默认2000ml
    /**
     * Final level of the latest request, stored before any animation starts, so add and decrease
     * build on it even mid-animation.
     */
    private var targetWaterLevel = 1f
    /**
     * Kept so that a new request can cancel the running level animation before starting another
     * one.
     */
    private var levelAnimator: ValueAnimator? = null

    // 刻度相关
    private val scaleCount = 10 // 主刻度数量
    private val subScaleCount = 5 // 每个主刻度下的子刻度数量
    private val scaleLength = 15f // 主刻度长度
    private val subScaleLength = 8f // 子刻度长度

    // 动画
    private val waveAnimator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
        // One full 0 to 2π sweep every 2000 ms; because sine repeats every 2π, the wrap back to 0
        // on each repeat does not show.
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            wavePhase = it.animatedValue as Float
            invalidate() // 强制重绘
        }
    }

    /**
     * The wave runs from construction; onDetachedFromWindow cancels it and onAttachedToWindow restarts it.
     */
    init {
        // 启动动画
        waveAnimator.start()
    }

    /**
     * Example: a 400×500 view gives a cup 280 wide and 400 tall, left edge (400−280)/2 + 40 = 100
     * and top 50; the scale is drawn to the left of that edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 计算杯子的宽度和高度
        val cupWidthActual = width * 0.7f
        val cupHeightActual = height * 0.8f
        val cupLeft = (width - cupWidthActual) / 2 + width * 0.1f // 向右偏移10%的宽度
        val cupTop = (height - cupHeightActual) / 2

        // 创建杯子路径（无顶边）
        cupPath.reset()
        // Left wall, bottom, then right wall; the path is never closed, so no top edge is stroked.
        cupPath.moveTo(cupLeft, cupTop) // 左上
        cupPath.lineTo(cupLeft, cupTop + cupHeightActual) // 左下
        cupPath.lineTo(cupLeft + cupWidthActual, cupTop + cupHeightActual) // 右下
        cupPath.lineTo(cupLeft + cupWidthActual, cupTop) // 右上
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This geometry must stay identical to onSizeChanged, or the water and scale will drift
        // away from the stroked outline.
        val width = width.toFloat()
        val height = height.toFloat()
        // 杯子宽度为视图宽度的70%
        val cupWidthActual = width * 0.7f
        // 杯子高度为视图高度的80%
        val cupHeightActual = height * 0.8f
        val cupLeft = (width - cupWidthActual) / 2 + width * 0.1f // 向右偏移10%的宽度
        // The water top computed next maps level 1 to 20% and level 0 to 95% of the cup height,
        // the same band as the scale; example: top 50, height 400, level 0.5 gives 50 + 80 + 150 =
        // 280.
        val cupTop = (height - cupHeightActual) / 2

        // 只绘制杯子的侧面，不绘制顶部椭圆
        // 计算水位高度（从底部计算）
        val waterTop =
            cupTop + cupHeightActual * 0.2f + cupHeightActual * 0.75f * (1 - waterLevel)

        // 绘制刻度
        drawScales(canvas, cupLeft, cupTop, cupHeightActual)

        // 绘制后层水（较淡，波浪旋转180度）
        backWaterPath.reset()

        // 保留杯壁专门区域 - 水面与杯壁的间隔
        val waterLeft = cupLeft + waterPadding
        val waterRight = cupLeft + cupWidthActual - waterPadding

        // 从左边开始
        backWaterPath.moveTo(waterLeft, waterTop)

        // 绘制波浪线
        val segments = 40
        // Example: a cup width of 280 leaves 240 px between the paddings and 6 px steps.
        val segmentWidth = (cupWidthActual - waterPadding * 2) / segments

        var backX = waterLeft
        // The angle runs from 0 to 4 radians across the inner width (about two-thirds of a sine
        // period) plus wavePhase; the extra π flips the back wave, so its crests sit under the
        // front wave's troughs.
        while (backX <= waterRight) {
            // 角度增加PI，实现旋转180度
            val angle = (backX - cupLeft - waterPadding) / (cupWidthActual - waterPadding * 2) * 4 +
                    wavePhase + PI.toFloat()
            // 振幅与前层水相同
            val y = waterTop + baseWaveHeight * sin(angle.toDouble()).toFloat()

            // The first sample starts the contour at the wave's own height in place of the earlier
            // moveTo at waterTop.
            if (backX == waterLeft) {
                backWaterPath.moveTo(backX, y)
            } else {
                backWaterPath.lineTo(backX, y)
            }
            backX += segmentWidth
        }

        // 保留底部平坦区域
        val bottomY = cupTop + cupHeightActual - bottomPadding
        // The fill stops bottomPadding above the cup's base; close() then joins back to the first
        // wave point.
        backWaterPath.lineTo(waterRight, bottomY)
        backWaterPath.lineTo(waterLeft, bottomY)
        backWaterPath.close()

        // The paler back layer is drawn first, so the more opaque front layer covers it where they
        // overlap.
        canvas.drawPath(backWaterPath, backWaterPaint)

        // 绘制前层水（较深）
        // 创建水面路径
        frontWaterPath.reset()

        // 从左边开始
        frontWaterPath.moveTo(waterLeft, waterTop)

        // 绘制波浪线
        var x = waterLeft
        while (x <= waterRight) {
            // Same formula as the back wave without the π shift; change both loops together.
            val angle = (x - cupLeft - waterPadding) / (cupWidthActual - waterPadding * 2) * 4 + wavePhase
            val y = waterTop + baseWaveHeight * sin(angle.toDouble()).toFloat()

            if (x == waterLeft) {
                frontWaterPath.moveTo(x, y)
            } else {
                frontWaterPath.lineTo(x, y)
            }
            x += segmentWidth
        }

        // 保留底部平坦区域
        frontWaterPath.lineTo(waterRight, cupTop + cupHeightActual - bottomPadding)
        frontWaterPath.lineTo(waterLeft, cupTop + cupHeightActual - bottomPadding)
        frontWaterPath.close()

        canvas.drawPath(frontWaterPath, frontWaterPaint)

        // 重新绘制杯子路径（确保在水面之上）
        canvas.drawPath(cupPath, cupPaint)
    }

    /**
     * 绘制刻度
     */
    private fun drawScales(
        canvas: Canvas,
        cupLeft: Float,
        cupTop: Float,
        cupHeightActual: Float
    ) {
        // 计算刻度线的起始位置（杯子高度20%处）
        val scaleTop = cupTop + cupHeightActual * 0.2f
        // 刻度线向左移动，距离杯子5个像素
        val scaleX = cupLeft - 5f

        // 计算每个主刻度的间距
        val totalHeight = cupHeightActual * 0.75f // 75%的高度用于刻度
        // Example: a cup height of 400 gives 300 px of scale, 30 px between main ticks and 30 / 6
        // = 5 px between sub-ticks.
        val mainScaleInterval = totalHeight / scaleCount

        // 计算每个子刻度的间距
        val subScaleInterval = mainScaleInterval / (subScaleCount + 1)

        // 绘制刻度
        for (i in 0..scaleCount) {
            // i = 0 is the top (full) tick and i = scaleCount is the bottom (empty) one.
            val y = scaleTop + i * mainScaleInterval

            // 绘制主刻度线
            canvas.drawLine(scaleX - scaleLength, y, scaleX, y, scalePaint)

            // 计算对应的容量值 - 刻度线对应杯子容量
            val capacity = maxCapacity * (scaleCount - i) / scaleCount
            // Integer arithmetic multiplies before dividing, so 2000 at i = 3 gives 2000 × 7 / 10
            // = 1400; with right-aligned text, the x passed is where the label ends, 5 px left of
            // the tick.
            val capacityText = "${capacity}ml"

            // 绘制容量值文本 - 完整显示数字
            canvas.drawText(
                capacityText,
                scaleX - scaleLength - 5f, // 在刻度线左侧
                y + textPaint.textSize / 3, // 居中对齐
                textPaint
            )

            // 绘制子刻度线（除了最后一个主刻度）
            if (i < scaleCount) {
                // j runs from 1 to 5 at sixths of the interval, so sub-ticks fall strictly between
                // two main ticks and none are drawn below the bottom one.
                for (j in 1..subScaleCount) {
                    val subY = y + j * subScaleInterval
                    canvas.drawLine(
                        scaleX - subScaleLength,
                        subY,
                        scaleX,
                        subY,
                        scalePaint
                    )
                }
            }
        }
    }

    /**
     * 设置最大容量
     * @param capacity 最大容量（ml）
     */
    fun setMaxCapacity(capacity: Int) {
        // The fill fraction is untouched, so the drawn height stays the same while the labels and
        // getCurrentCapacity rescale.
        this.maxCapacity = capacity
        invalidate()
    }

    /**
     * 设置当前容量
     * @param ml 当前容量（ml）
     * @param animate 是否使用动画
     */
    fun setCapacity(ml: Int, animate: Boolean = true) {
        // Example: 500 ml with maxCapacity 2000 gives 0.25; amounts below 0 or above maxCapacity
        // clamp to empty or full.
        val level = (ml.toFloat() / maxCapacity).coerceIn(0f, 1f)
        setWaterLevel(level, animate)
    }

    /**
     * 增加水量
     * @param ml 增加的量（ml）
     * @param animate 是否使用动画
     */
    fun addCapacity(ml: Int, animate: Boolean = true) {
        // This reads the target level rather than the animated one, truncated to whole ml.
        val currentCapacity = (targetWaterLevel * maxCapacity).toInt()
        // A total beyond the range is clamped inside setCapacity, so repeated adds stop at full.
        setCapacity(currentCapacity + ml, animate)
    }

    /**
     * 减少水量
     * @param ml 减少的量（ml）
     * @param animate 是否使用动画
     */
    fun decreaseCapacity(ml: Int, animate: Boolean = true) {
        // Like addCapacity, this reads the target level; a total below zero clamps to empty.
        val currentCapacity = (targetWaterLevel * maxCapacity).toInt()
        setCapacity(currentCapacity - ml, animate)
    }

    /**
     * 获取当前容量
     * @return 当前容量（ml）
     */
    fun getCurrentCapacity(): Int {
        // Reads the drawn level, so during an animation this returns the in-between amount,
        // truncated toward zero.
        return (waterLevel * maxCapacity).toInt()
    }

    private fun setWaterLevel(level: Float, animate: Boolean = true) {
        val targetLevel = level.coerceIn(0f, 1f)
        targetWaterLevel = targetLevel
        // Cancelling first stops an older animation's listener from writing waterLevel; the new
        // animation starts from the level now drawn, so quick successive calls continue smoothly.
        levelAnimator?.cancel()

        if (animate) {
            val animator = ValueAnimator.ofFloat(waterLevel, targetLevel).apply {
                duration = 500
                addUpdateListener {
                    waterLevel = it.animatedValue as Float
                    invalidate()
                }
            }
            levelAnimator = animator
            animator.start()
        } else {
            // Jumps straight to the target; any running animation was already cancelled above.
            waterLevel = targetLevel
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checks isStarted so that the first attach, with the wave already running since
        // construction, does not restart it from phase 0.
        if (!waveAnimator.isStarted) waveAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the per-frame invalidate calls while the view is off screen; wavePhase keeps its
        // last value.
        waveAnimator.cancel()
    }
}
