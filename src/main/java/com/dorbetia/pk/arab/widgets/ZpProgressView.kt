/*
 * Draws a pie-style progress indicator centered in the view. It draws an optional outer ring in
 * finishColor, then a filled disc split into an unfinished wedge and a finished wedge sized by
 * progress over max. Every setter stores its value and calls postInvalidate, and init fills the
 * properties from the ZpProgressView styleable. Drawing happens in draw after super.draw, so it
 * paints over the view's background and content. One Paint and one RectF are reused on every draw
 * instead of being created each time.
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
import kotlin.math.min

class ZpProgressView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * When non-zero, this is both the width of the outer ring and how far the pie is inset inside
     * it; zero means no ring is drawn.
     */
    var innerCirclePadding = 0
        get() {
            return field
        }
        set(value) {
            field = value
            postInvalidate()
        }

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

    /**
     * The pie's bounding box, reset on each draw to match the current size.
     */
    private val rectf: RectF = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ZpProgressView)
        innerCirclePadding = array.getDimensionPixelSize(1, 0)
        finishColor = array.getColor(0, Color.WHITE)
        unFinishColor = array.getColor(4, Color.TRANSPARENT)
        progress = array.getColor(3, Color.TRANSPARENT)
        max = array.getColor(2, 100)
        array.recycle()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Nothing is drawn until layout has given the view a non-empty size.
        if (width == 0 || height == 0) return

        val cx = width.toFloat() / 2
        val cy = height.toFloat() / 2
        // The smaller dimension sets the radius, so the disc stays round and fits inside
        // non-square views.
        val radius = min(width, height).toFloat() / 2
        // This is the pie's radius inside the ring; a radius of 100 with padding 10 gives a pie
        // radius of 90.
        val piePiece = radius - innerCirclePadding

        // 外框
        if (innerCirclePadding != 0) {
            paint.color = finishColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = innerCirclePadding.toFloat()
            // The stroke is centered at the radius minus half its width, so the ring exactly fills
            // the band between piePiece and radius.
            canvas.drawCircle(cx, cy, radius - innerCirclePadding.toFloat() / 2, paint)
        }

        // Float division avoids integer truncation, and the cap at 360 makes progress above max
        // draw a fully finished pie; progress 30 with max 120 gives 0.25*360 = 90.
        val angle = min((progress.toFloat() / max * MAX_DEGREE).toInt(), MAX_DEGREE)
        // This is the unfinished share of the circle; with angle 90 it is 270.
        val startAngle = MAX_DEGREE - angle
        // 没有完成的部分
        paint.color = unFinishColor
        paint.style = Paint.Style.FILL
        rectf.set(cx - piePiece, cy - piePiece, cx + piePiece, cy + piePiece)
        // The unfinished wedge starts at 12 o'clock and sweeps clockwise for startAngle degrees;
        // useCenter true closes it into a pie slice.
        canvas.drawArc(rectf, DEGREE_OFFSET.toFloat(), startAngle.toFloat(), true, paint)

        // 完成的部分
        paint.color = finishColor
        // The finished wedge starts where the unfinished one ends and runs back to 12 o'clock;
        // with angle 90 it sweeps from 180 (9 o'clock) to 270, the upper-left quarter.
        canvas.drawArc(rectf, (startAngle + DEGREE_OFFSET).toFloat(), angle.toFloat(), true, paint)
    }

    companion object {
        /**
         * Adding -90 moves Android's 0-degree origin at 3 o'clock to 12 o'clock, and MAX_DEGREE is
         * one full turn.
         */
        const val DEGREE_OFFSET = -90
        const val MAX_DEGREE = 360
    }
}
