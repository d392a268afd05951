/*
 * A View that draws a percentage as an arc over the top half of a circle, with a dot at the arc's
 * end and a bubble holding the number just outside it. setProgress stores the value and clears
 * hasCalculate. The next onDraw then recomputes the angle and the arc rectangle from the current
 * width, and draws the background arc, the progress arc with its dot, and the indicator, in that
 * order. One Paint and one Path are shared and reconfigured by each draw step, so later steps
 * inherit settings left by earlier ones.
 */
package com.dorbetia.sawa.salon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorbetia.sawa.base.font.FontManager
import kotlin.math.cos
import kotlin.math.sin

class SemiCircleProgressView : View {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * When false, onDraw calls calculate before drawing; only setProgress clears it, so the
     * rectangle follows width only at the first draw after a progress change.
     */
    private var hasCalculate = false

    // progress converted to degrees
    private var angle: Float = 0f

    private var progress = 0

    /**
     * All sizes are converted from dp once, at construction.
     */
    private val circleRadius = dp2px(90)
    private val indicatorRadius = dp2px(13)
    private val indicatorSpace = dp2px(8)
    private val indicatorTriangle = dp2px(3)

    private val storkWidth = dp2px(6)

    private val pointOuterRadius = dp2px(4)
    private val pointInnerRadius = dp2px(2)

    private val progressMainColor = "#AFA0FF"
    private val progressSecondColor = "#EBE8F8"
    private val indicatorColor = "#F8F6FF"
    private val indicatorTextColor = "#AEA0FF"
    private val pointOuterColor = "#9695FF"
    private val pointInnerColor = "#FAF4FF"


    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private val path = Path()
    private var progressRect: RectF? = null

    private fun calculate() {
        // 0..100 maps to 0..180 degrees; for example, 50 gives 90f. Negative progress gives 0, so
        // no arc is filled.
        angle = if (progress < 0) {
            0f
        } else {
            progress * 1.8f
        }

        // A square of side 2·circleRadius centered horizontally, pushed down by the bubble's
        // diameter plus the gap, so the bubble fits above the arc's top.
        progressRect = RectF(
            width / 2f - circleRadius,
            indicatorRadius * 2 + indicatorSpace,
            width / 2f + circleRadius,
            indicatorRadius * 2 + indicatorSpace + circleRadius * 2
        )

    }


    private fun dp2px(dp: Int): Float {
        // Adds 0.5 but keeps a Float, so 90dp at density 2.0 gives 180.5f, not 180.
        return dp * resources.displayMetrics.density + 0.5f
    }

    private fun drawHelperLine(canvas: Canvas?) {

        paint.strokeWidth = 1f
        paint.color = Color.BLACK

        paint.style = Paint.Style.STROKE
        canvas?.drawRect(
            RectF(
                width / 2f - circleRadius,
                indicatorRadius * 2 + indicatorSpace,
                width / 2f + circleRadius,
                indicatorRadius * 2 + indicatorSpace + circleRadius * 2
            ), paint
        )
        canvas?.drawRect(
            RectF(
                width / 2f - circleRadius,
                indicatorRadius * 2 + indicatorSpace,
                width / 2f + circleRadius,
                indicatorRadius * 2 + indicatorSpace + circleRadius
            ), paint
        )
        canvas?.drawArc(progressRect!!, 180f, 180f, false, paint)
    }


    private fun drawProgressBg(canvas: Canvas?) {
        paint.color = Color.parseColor(progressSecondColor)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = storkWidth
        paint.strokeCap = Paint.Cap.ROUND
        // Canvas angles run clockwise from three o'clock, so starting at 180 and sweeping 180
        // traces the upper half from left to right.
        canvas?.drawArc(progressRect!!, 180f, 180f, false, paint)

    }


    private fun drawProgress(canvas: Canvas?) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor(progressMainColor)

        // The arc ends at three o'clock and grows back toward the left; progress 50 starts at 270
        // (top) and sweeps 90. Stroke width and round cap are inherited from drawProgressBg, which
        // must run first.
        canvas?.drawArc(progressRect!!, 360 - angle, angle, false, paint)

        val centerX = width / 2f
        val centerY = indicatorRadius * 2 + indicatorSpace + circleRadius

        // Math-style angle, counterclockwise from the right end; y is subtracted because screen y
        // grows downward. Angle 0 lands on the right end and 180 on the left.
        val x = centerX + cos(Math.toRadians(angle.toDouble())).toFloat() * circleRadius
        val y = centerY - sin(Math.toRadians(angle.toDouble())).toFloat() * circleRadius

        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(pointOuterColor)
        canvas?.drawCircle(x, y, pointOuterRadius, paint)
        paint.color = Color.parseColor(pointInnerColor)
        canvas?.drawCircle(x, y, pointInnerRadius, paint)

    }

    private fun drawIndicator(canvas: Canvas?) {
        // Negative progress draws no triangle and no bubble.
        if (progress < 0) return

        val left = width / 2f
        val top = indicatorRadius * 2 + indicatorSpace + circleRadius


        // Rotating by 360-angle turns the canvas counterclockwise by angle, so the triangle can be
        // built at the right end and still land at the current angle; the later rotate undoes it
        // before the bubble is placed.
        canvas?.rotate(360 - angle, left, top)


        paint.style = Paint.Style.FILL


        // The tip sits indicatorTriangle inside the gap, pointing at the arc. The fill color is
        // the inner-dot color left by drawProgress.
        path.reset()
        path.moveTo(left + circleRadius + indicatorSpace - indicatorTriangle, top)
        path.lineTo(
            left + circleRadius + indicatorSpace + indicatorTriangle / 3,
            top - indicatorTriangle
        )
        path.lineTo(
            left + circleRadius + indicatorSpace + indicatorTriangle / 3,
            top + indicatorTriangle
        )

        canvas?.drawPath(path, paint)


        // draw round

        canvas?.rotate(angle - 360, left, top)

        // The bubble's center lies on a circle of radius circleRadius + indicatorSpace +
        // indicatorRadius, so its inner edge touches the gap where the triangle sits.
        val centerX = left + cos(Math.toRadians(angle.toDouble())).toFloat() * (
                circleRadius +
                        indicatorRadius + indicatorSpace
                )
        val centerY = top - sin(Math.toRadians(angle.toDouble())).toFloat() * (
                circleRadius +
                        indicatorRadius + indicatorSpace
                )

        paint.color = Color.parseColor(indicatorColor)
        paint.style = Paint.Style.FILL
        canvas?.drawCircle(centerX, centerY, indicatorRadius, paint)

        //draw text
        val text = "$progress%"
        paint.color = Color.parseColor(indicatorTextColor)
        // The text size is 7/13 of the bubble radius, about 7dp for the 13dp radius.
        paint.textSize = indicatorRadius * 7 / 13
        paint.typeface = FontManager.getPfDinMedium()
        val fontMetrics = paint.fontMetrics
        // The text is centered by half its measured width. Because fontMetrics top and bottom are
        // relative to the baseline, subtracting their midpoint centers it vertically.
        canvas?.drawText(
            text,
            centerX - paint.measureText(text) / 2,
            centerY - (fontMetrics.top + fontMetrics.bottom) / 2,
            paint
        )

    }

    /**
     * The draw order matters: each step relies on Paint state set by the step before it.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (!hasCalculate) {
            calculate()
            hasCalculate = true
        }
        drawProgressBg(canvas)
        drawProgress(canvas)
        drawIndicator(canvas)
    }

    fun setProgress(progress: Int) {
        // Only values above 100 are clamped; negative values are kept and suppress the fill and
        // the bubble.
        this.progress = if (progress > 100) 100 else progress
        hasCalculate = false

        requestLayout()
        // A layout that keeps the size does not redraw, so the new progress is drawn here.
        invalidate()
    }


}
