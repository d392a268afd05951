/*
 * Every input connection the editor creates is wrapped in one shared InterceptInputConnection, so
 * setting intercept makes the field drop text commits, deletions, composing finishes and key
 * events coming from the keyboard. Drawing, touch and long-click handling catch any Exception
 * thrown by the superclass instead of letting it propagate.
 */
package com.dorbetia.sawa.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import com.dorbetia.library.log.L

class InterceptEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatEditText(context, attrs){

    var intercept: Boolean = false
        set(value) {
            field = value
            // Forwarded so the wrapper's flag always matches this one; reading the lazy wrapper
            // here creates it even before any connection exists.
            interceptInputConnection.intercept = value
        }
    private val interceptInputConnection by lazy {
        InterceptInputConnection(null, true)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Each new editor connection replaces the wrapper's target, and the same wrapper object is
        // returned every time.
        interceptInputConnection.setTarget(super.onCreateInputConnection(outAttrs))
        return interceptInputConnection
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
        return try {
            super.onTouchEvent(event)
        } catch (e: Exception) {
            // A caught exception reports the event as handled.
            return true
        }
    }

    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: Exception) {
            return true
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: Exception) {
            return true
        }
    }
}
