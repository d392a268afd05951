/*
 * Edit field that re-picks its typeface through FontHelper whenever its content changes. It also
 * keeps exceptions from drawing, touch and long-press from escaping. The text watcher is added on
 * attach and removed on detach, so fonts follow typing only while the view is in a window. Each
 * change applies the helper's font if it returns one.
 */
package com.dorbetia.sawa.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.font.FontHelper

class FontEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var fontHelper: FontHelper? = FontHelper(this)

    init {
        fontHelper?.init(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addTextChangedListener(textWatch)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(textWatch)
    }

    private val textWatch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This reads the view's whole current text, not just the changed span s.
            val font = fontHelper?.getFont(text)
            font?.let {
                typeface = it
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // A draw that throws is logged instead of crashing the app.
            L.e("", e.toString())
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The result starts as true, so an event whose handling threw counts as consumed.
        var result = true
        try {
            result = super.onTouchEvent(event)
        } catch (e: Exception) {
        }
        return result
    }


    override fun performLongClick(): Boolean {
        // The same guard for long presses: a throwing long click still reports that it was
        // handled.
        var result = true
        try {
            result = super.performLongClick()
        } catch (e: Exception) {
        }
        return result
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
