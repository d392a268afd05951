/*
 * Draws a ring-shaped progress indicator. It first strokes a full circle in unFinishColor, then
 * strokes an arc in finishColor over it. The arc's sweep is proportional to progress over max, and
 * it starts at the 3 o'clock position (0 degrees) and runs clockwise. Every setter stores its
 * value and calls postInvalidate, so any change schedules a redraw. The init block fills in all
 * five properties from the ZpProgressView styleable before the first draw. innerCirclePadding also
 * serves as the stroke width.
 */
package com.dorbetia.pk.arab.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorbetia.pk.arab.R

class ZpCircleProgressView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
    View(context, attr, style) {

    /**
     * A single Paint is shared by the background circle and the arc, and onDraw changes its
     * settings before each of the two uses.
     */
    val paint: Paint = Paint()

    var innerCirclePadding: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Negative values throw IllegalArgumentException, but values above max are not clamped here,
     * so the sweep can exceed 360 degrees.
     */
    var progress: Int = 0
        set(value) {
            if (value < 0) {
                throw IllegalArgumentException("progress is negative $value")
            }
            field = value
            postInvalidate()
        }

    var unFinishColor: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var finishColor: Int = Color.WHITE
        set(value) {
            field = value
            postInvalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.ZpProgressView)
        innerCirclePadding = array.getDimensionPixelSize(1, 0)
        finishColor = array.getColor(0, Color.WHITE)
        unFinishColor = array.getColor(4, Color.TRANSPARENT)
        progress = array.getColor(3, Color.TRANSPARENT)
        max = array.getColor(2, 100)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val centerX = (width / 2).toFloat()
        val centerY = (width / 2).toFloat()
        // The radius is pulled in by half the stroke width so the outer edge of the stroke touches
        // the view's edge; with width 200 and padding 20, the center is 100 and the radius is 90,
        // so the stroke spans 80 to 100.
        val radius = ((width / 2) - innerCirclePadding / 2).toFloat()
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = innerCirclePadding.toFloat()
            color = unFinishColor
            isAntiAlias = true
        }
        canvas?.drawCircle(centerX, centerY, radius, paint)
        // This box uses the same half-stroke inset as the circle, so the arc lies exactly on top
        // of the background ring.
        val rect = RectF(
            (innerCirclePadding / 2).toFloat(),
            (innerCirclePadding / 2).toFloat(),
            (width - innerCirclePadding / 2).toFloat(),
            (width - innerCirclePadding / 2).toFloat()
        )
        paint.color = finishColor
        // In integer math the multiply comes before the divide so small ratios survive; progress
        // 25 with max 100 gives 25*360/100 = 90 degrees, a quarter ring, while dividing first
        // would give 0.
        canvas!!.drawArc(rect, 0f, (progress * 360 / max).toFloat(), false, paint)


    }


}
