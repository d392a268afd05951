/*
 * Pill-shaped progress bar: a rounded background over the whole view, plus a rounded bar anchored
 * to the right edge. The bar is filled with one color or a two- or three-stop horizontal gradient.
 * Styled attributes choose the mode and colors, and an end color of 0 means a single color.
 * initRectF builds the bar rectangle and gradient on each progress or size change, and onDraw only
 * paints what it prepared.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import com.dorbetia.sawa.base.R

/**
 * 支持 动态模式 & 静态模式 & 无渐变模式的进度条
 */
class LiveGradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private var defaultStartColor = Color.WHITE //#ffffff

        /**
         * A value of 0 makes single-color drawing the default unless an end color is set.
         */
        private var defaultEndColor = 0

        private const val defaultBgColor = Color.WHITE //#ffffff

        private const val MODE_DYNAMIC = 0 //动态模式,渐变是动态的

        private const val MODE_STATIC = 1 // 静态模式, 渐变是固定的

        private const val MAX_PROGRESS = 100
    }

    /**
     * 进度
     */
    var progress: Int = 0
        set(value) {
            if (field != value) {
                // Values are clamped to 0..100, so 150 becomes 100. A real change rebuilds the
                // geometry and posts a redraw for the next animation frame.
                field = MathUtils.clamp(value, 0, MAX_PROGRESS)
                initRectF()
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }

    /**
     * 背景色
     */
    private var bgColor = defaultBgColor

    /**
     * 渐变的起始色
     */
    private var startColor = defaultStartColor

    /**
     * 渐变的结束色
     */
    private var endColor = defaultEndColor

    /**
     * 用于绘制2个矩形
     */
    private val paint = Paint()

    /**
     * 背景RectF
     */
    private val bgRectF = RectF()

    /**
     * 进度RectF
     */
    private val progressRectF = RectF()

    /**
     * 进度模式
     */
    private var mode = MODE_DYNAMIC

    /**
     * 上一次进度View的宽度
     */
    private var lastWidth: Int = 0

    /**
     * 渐变
     */
    private var linearGradient: LinearGradient? = null

    private var centerColor: Int = 0

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.LiveGradientProgressBar)
            mode = array.getInt(R.styleable.LiveGradientProgressBar_live_gradient_mode, MODE_DYNAMIC)
            bgColor =
                array.getColor(R.styleable.LiveGradientProgressBar_live_bg_color, defaultBgColor)
            startColor =
                array.getColor(R.styleable.LiveGradientProgressBar_live_start_color,
                    defaultStartColor)
            centerColor =
                array.getColor(R.styleable.LiveGradientProgressBar_live_center_color, 0)
            endColor =
                array.getColor(R.styleable.LiveGradientProgressBar_live_end_color, defaultEndColor)
            array.recycle()
        }
    }

    private fun initRectF() {
        //初始化进度RectF
        if (width != 0 && height != 0 && progress != 0) {
            // A static gradient does not depend on progress, so an existing one at an unchanged
            // width is reused.
            if (mode == MODE_STATIC && linearGradient != null && lastWidth == width) {
                //静态模式且不需要更新
                return
            }
            //整个View的宽度
            val totalWidth = width.toFloat()
            //进度起始x坐标，静态渐变模式固定为0
            var start = 0f
            // In static gradient mode, start stays 0 and the bar spans the whole width.
            if (mode == MODE_DYNAMIC || endColor == 0) {
                //动态模式 或 单色，按进度计算起始x
                start = totalWidth - totalWidth * progress * 1f / 100
                //加上圆角后的修正
                if (totalWidth - start < height.toFloat()) {
                    // This keeps the bar at least as wide as it is tall, so the end caps of radius
                    // height/2 meet. For example, width 300, height 20 and progress 5 give start
                    // 285, which is pushed to 280.
                    start = totalWidth - height.toFloat()
                }
            }
            progressRectF.set(start, 0f, totalWidth, height.toFloat())
            if (endColor == 0) {
                //单色, 不设置渐变色，避免计算渐变色的开销
                return
            }
            //设置渐变色
            val colors = if (centerColor == 0) {
                intArrayOf(
                    startColor,
                    endColor
                )
            } else {
                intArrayOf(
                    startColor,
                    centerColor,
                    endColor
                )
            }
            // The gradient runs from start to the right edge. With progress 30 on a 300px view,
            // the whole color ramp is squeezed into x 210..300.
            linearGradient = LinearGradient(
                start, //起始x
                0f, //y
                totalWidth, //结束的x
                0f, //y
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            lastWidth = width
            return
        }
        // With no size or zero progress, any old gradient is dropped. onDraw skips the bar at zero
        // progress.
        linearGradient = null
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        //绘制背景
        paint.color = bgColor
        val round = height / 2f
        canvas.drawRoundRect(bgRectF, round, round, paint)
        if (progress == 0) {
            //进度为0不绘制
            return
        }
        // A shader uses the paint's alpha, so this stops a translucent background color from
        // fading the gradient.
        paint.alpha = 255
        if (endColor == 0) {
            //单色
            paint.color = startColor
        } else {
            //渐变色
            paint.shader = linearGradient
        }
        //绘制进度
        canvas.drawRoundRect(progressRectF, round, round, paint)
        //画完进度需要重置shader
        paint.shader = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The background always fills the view. The bar depends on the width, so it is rebuilt
        // here.
        bgRectF.set(0f, 0f, w.toFloat(), h.toFloat())
        initRectF()
    }
}
