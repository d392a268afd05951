/*
 * getSize reserves the padded width so that surrounding text is placed after the pill. draw fills
 * a rounded box from the font's ascent to its descent around the baseline, then writes the text
 * shifted right by leftPadding. The default radius is 4 dp at system density.
 */
package com.dorbetia.sawa.widget.span

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text in [textColor] over a rounded [bgColor] background, widened by the given
 * paddings (pixels) on each side.
 */
class RoundBackgroundColorSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val leftPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val radius: Int = (4 * Resources.getSystem().displayMetrics.density).toInt(),
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Truncated to Int: text measuring 40.6 px with paddings 8 and 8 reserves 56 px.
        return (leftPadding + paint.measureText(text, start, end) + rightPadding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val textWidth = paint.measureText(text, start, end)
        paint.color = bgColor
        // The ascent is negative, so the box runs from above the baseline y down to the descent.
        // It follows the font rather than the line's top and bottom, which include line spacing.
        val rect = RectF(x, (y + paint.fontMetrics.ascent), x + leftPadding + textWidth + rightPadding, (y + paint.fontMetrics.descent))
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + leftPadding, y.toFloat(), paint)
        // The paint is shared with the rest of the text, so its colour is put back.
        paint.color = oldColor
    }
}
