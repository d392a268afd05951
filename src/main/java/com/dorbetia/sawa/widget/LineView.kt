/*
 * Strokes a light-grey horizontal line along the top edge with a small V-shaped notch near the
 * right end; onSizeChanged rebuilds the path and onDraw only strokes it.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dorbetia.sawa.base.extension.getDp

/**
 * 带缺口的线
 */
class LineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#f7f7f7")
        strokeWidth = 2.getDp().toFloat()
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The notch tip sits 16dp from the right edge and dips 5dp, with 5dp of line on each side;
        // at 300dp wide it runs from x=279dp down to (284dp, 5dp) and back up at 289dp.
        val cx = w - 16.getDp()
        val offset = 10.getDp()/2
        val centerOffset = 5.getDp()
        // Reset so that each size change replaces the outline instead of appending to it.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo((cx-offset).toFloat(), 0f)
        path.lineTo(cx.toFloat(), centerOffset.toFloat())
        path.lineTo((offset+cx).toFloat(), 0f)
        path.lineTo(w.toFloat(), 0f)
    }
}
