/*
 * Feeds every touch on a view into a GestureDetector while leaving the view's own touch handling
 * in place.
 */
package com.dorbetia.sawa.base.extension

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class NullSafeUtilsTouchListener(private val detector: GestureDetector) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Returning false means the touch is not consumed, so the view's normal handling, such as
        // clicks, still runs.
        return false
    }
}
