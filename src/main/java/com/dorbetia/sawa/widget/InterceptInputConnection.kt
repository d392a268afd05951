/*
 * Wraps an InputConnection. While intercept is true, it answers true to text commits,
 * surrounding-text deletes, composing finishes and key events without forwarding them, so the
 * keyboard sees success but the text stays unchanged. With intercept false, every call goes
 * through to the target.
 */
package com.dorbetia.sawa.widget

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

class InterceptInputConnection(target: InputConnection?, mutable: Boolean) :
    InputConnectionWrapper(target, mutable) {

    /**
     * Read on each call, so toggling it takes effect on a live connection.
     */
    var intercept = false

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        if (intercept) {
            return true
        }
        return super.commitText(text, newCursorPosition)
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        if (intercept) {
            return true
        }
        return super.deleteSurroundingText(beforeLength, afterLength)
    }

    override fun finishComposingText(): Boolean {
        if (intercept) {
            return true
        }
        return super.finishComposingText()
    }

    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        if (intercept) {
            return true
        }
        return super.sendKeyEvent(event)
    }
}
