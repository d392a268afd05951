/*
 * Open text view that lets FontHelper pick its typeface from each text it is given. It also stops
 * exceptions thrown by drawing, touch and long-press handling. Draw failures are logged, while
 * touch and long-press failures are swallowed and reported as handled.
 */
package com.dorbetia.sawa.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.font.FontHelper

open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var fontHelper: FontHelper? = FontHelper(this)

    init {
        fontHelper?.init(attrs)
    }

    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            L.e("", e.toString())
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The result defaults to true, so an event whose handling threw is treated as consumed.
        var result = true
        try {
            result = super.onTouchEvent(event)
        } catch (e: Exception) {
        }
        return result
    }


    override fun performLongClick(): Boolean {
        var result = true
        try {
            result = super.performLongClick()
        } catch (e: Exception) {
        }
        return result
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Property initializers run after the superclass constructor, so text set there finds
        // fontHelper null and skips font selection. Otherwise the font is applied before
        // super.setText, so the text uses it.
        if (!isInEditMode && fontHelper != null) {
            val font = fontHelper?.getFont(text)
            font?.let {
                typeface = it
            }
            super.setText(text, type)
        } else {
            super.setText(text, type)
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        var result = true
        try {
            result = super.performLongClick(x, y)
        } catch (e: Exception) {
        }
        return result
    }

}
