/*
 * Shrinks a text view's font size until its text fits a set maximum width, while remembering the
 * size it was given so later text can fit from that size again. Every setText call runs the fit
 * before handing the text to the parent view, so changing the width limit simply re-sets the
 * current text. The same call also applies a typeface from FontManager whenever one is returned.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.sawa.base.font.FontHelper
import com.dorbetia.sawa.base.font.FontManager

class AdjustWidthTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Width limit in pixels; zero or less turns the fitting off.
     */
    internal var maxContentWidth = 0
    private var fontHelper: FontHelper? = FontHelper(this)
    private var baseTextSize = 0f
    private var fittedTextSize = 0f

    init {
        fontHelper?.init(attrs)
    }

    fun setMaxContentWidth(maxWidth: Int) {
        if (maxContentWidth != maxWidth) {
            maxContentWidth = maxWidth
            // Re-setting the current text re-runs the fit against the new limit.
            setText(text)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val content = text?.toString()
        if (content?.isNotEmpty() == true && maxContentWidth > 0) {
            val textPaint: TextPaint = paint
            // A text size that differs from the last fitted one was set from outside, so it
            // becomes the new base; otherwise a shrunk size would keep shrinking on each call.
            if (textSize != fittedTextSize) baseTextSize = textSize
            textPaint.textSize = baseTextSize
            // Steps are whole units of pixels divided by density: a 48px base at density 3 starts
            // at 16, then tries 45px, 42px and so on.
            var size = baseTextSize/textPaint.density
            var contentWidth = textPaint.measureText(content)
            // Shrink the text size one step at a time until it fits the max width
            while (contentWidth > maxContentWidth) {
                size-=1
                textPaint.textSize = size * textPaint.density
                contentWidth = textPaint.measureText(content)
            }
            fittedTextSize = textPaint.textSize
        }
        FontManager.getFont(4)?.let { typeface = it }
        super.setText(text, type)
    }
}
