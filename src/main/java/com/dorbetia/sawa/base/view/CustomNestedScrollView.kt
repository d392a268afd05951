/*
 * Vertical scroll container that gives up a gesture once the finger has moved sideways more than
 * the touch slop. Horizontal drags are then left to its children. Every other event goes to
 * NestedScrollView's own interception logic.
 */
package com.dorbetia.sawa.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : NestedScrollView(context, attributeSet, style) {
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Int = 0
    private var downY: Int = 0
    private var moveX = 0
    private var moveY: Int = 0
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                moveY = ev.rawY.toInt()
                moveX = ev.rawX.toInt()
                // This uses screen coordinates from rawX. With a slop of 8, a press at x 100 that
                // moves to x 110 gives 10, so interception is refused.
                if (abs(moveX - downX) > mTouchSlop) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
