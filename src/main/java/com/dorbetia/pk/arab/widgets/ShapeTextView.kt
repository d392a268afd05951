/*
 * A text view set in the app's font that paints a small yellow dot against its right edge, behind
 * the text. The dot is 16 dp across and sits at half the height, raised by 2 dp.
 */
package com.dorbetia.pk.arab.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.font.FontManager

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        color = Color.parseColor("#fff733")
    }
    /**
     * Half of 16 dp in pixels. For example, 16 dp is 48 px at density 3, which gives a radius of
     * 24 px.
     */
    private val circleRadius = 16.dp/2
    init {
        typeface = FontManager.tajawal
    }

    override fun onDraw(canvas: Canvas?) {
        // The center x of width − radius makes the dot touch the right edge. With a width of 100
        // px and a radius of 24 px, the center is at x = 76.
        canvas?.drawCircle(
            (width - circleRadius).toFloat(),
            (height / 2).toFloat() - 2.dp,
            circleRadius.toFloat(),
            paint
        )
        // Called after the circle is drawn, so the text paints on top of the dot.
        super.onDraw(canvas)
    }
}
