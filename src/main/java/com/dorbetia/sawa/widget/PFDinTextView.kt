/*
 * Draws text in the font returned by FontManager.getPfDinMedium and, after each draw, sets the
 * bottom padding from the font metrics and the measured text bounds.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.sawa.base.font.FontManager

class PFDinTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * This caches the last applied value so that setPadding, which re-lays out the view, runs only
     * when the value changes, preventing an endless redraw cycle.
     */
    private var extraPadding = 0

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        typeface = FontManager.getPfDinMedium()
    }

    /**
     * A single Rect is reused so onDraw does not allocate on every frame.
     */
    private var mBounds: Rect = Rect()
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = paint
        val fontMetrics = paint.fontMetrics
        paint.getTextBounds(text.toString(), 0, text.length, mBounds)
        val lineHeight = fontMetrics.bottom - fontMetrics.top
        // For example, with top=-40, bottom=10 and a bounds height of 28, the line height is 50
        // and this gives 12. realExtra is then 10-12=-2, so the bottom padding becomes 2.
        val extraPadding = lineHeight - mBounds.height() - fontMetrics.bottom
        val realExtra = (fontMetrics.bottom - extraPadding).toInt()
        if (realExtra != this.extraPadding) {
            this.extraPadding = realExtra
            //修改view的下padding即可
            setPadding(paddingLeft, paddingTop, paddingRight, -realExtra)
        }
    }
}
