/*
 * A SwipeRefreshLayout that decides, per gesture, whether its parent may take over the touch
 * stream. On down it blocks parent interception. On each move it compares horizontal and vertical
 * distance from the down point, and lets the parent intercept a mostly horizontal drag only until
 * a vertical move has been seen. Up and cancel lift the block and reset the flag, and every event
 * still goes on to the superclass.
 */
package com.dorbetia.sawa.salon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefreshLayout : SwipeRefreshLayout {
    private var startX = 0
    private var startY = 0
    private var beginScrolll = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attes: AttributeSet) : super(context, attes)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // Distances are measured from the down point, not the previous move; for example,
                // down at (100,100) and move to (140,110) gives 40 > 10, so horizontal.
                if (Math.abs(moveX - startX) > Math.abs(moveY - startY)) {
                    if (!beginScrolll) {
                        // Mostly horizontal before any vertical scroll: the parent may intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // Once set, later horizontal moves in the same gesture no longer release the
                    // parent, so a drag that turned vertical stays with this layout.
                    beginScrolll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScrolll = false
            }
        }
        // The parent flags are set before the superclass sees the event, so its own refresh
        // handling runs afterwards.
        return super.dispatchTouchEvent(ev)
    }
}
