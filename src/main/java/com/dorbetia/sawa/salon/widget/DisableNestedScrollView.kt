/*
 * A NestedScrollView whose touch handling can be switched off. While disable is true, both
 * interception and touch handling return false without reaching the superclass, so the view
 * neither scrolls nor claims gestures from its children. Setting the public field or calling
 * disableScroll flips the same flag.
 */
package com.dorbetia.sawa.salon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class DisableNestedScrollView : NestedScrollView {

    var disable = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves the touch with the children; returning false from
        // onTouchEvent means this view does not consume the gesture.
        return if (disable) return false else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (disable) return false else super.onTouchEvent(ev)
    }


}
