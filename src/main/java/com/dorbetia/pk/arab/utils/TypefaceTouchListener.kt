/*
 * Makes a text view bold while a finger is down and normal again on release, cancel or any other
 * action, leaving the style unchanged during moves.
 */
package com.dorbetia.pk.arab.utils

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TypefaceTouchListener(private val textView: TextView,
                            private val typeface: Typeface
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                textView.setTypeface(typeface, Typeface.BOLD)
            }
            MotionEvent.ACTION_MOVE -> {
                // keep the current style while moving
            }
            else -> {
                textView.setTypeface(typeface, Typeface.NORMAL)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs.
        return false
    }
}
