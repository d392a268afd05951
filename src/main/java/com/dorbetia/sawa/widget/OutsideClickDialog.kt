/*
 * A dialog that tells an optional listener about taps landing outside its window, and still passes
 * every touch to EventDialog's normal handling.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog

/**
 * 点击弹窗外部时回调 OnOutsideClickListener
 */
class OutsideClickDialog : EventDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    var onOutsideClickListener: OnOutsideClickListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isShowing && event.action == MotionEvent.ACTION_UP) {
            val context = context
            val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
            val decorView = window!!.decorView
            // An up event counts as outside only when it lies more than the window touch slop
            // beyond the decor view's bounds. For example, with a 300px-wide decor and a 16px
            // slop, x=310 is inside and x=320 is outside.
            if (event.x < -slop || event.y < -slop
                || event.x > decorView.width + slop || event.y > decorView.height + slop
            ) {
                //判定在弹窗外点击
                onOutsideClickListener?.onOutsideClick()
            }
        }
        // The listener runs first, and the event is still passed to super either way.
        return super.onTouchEvent(event)
    }

    interface OnOutsideClickListener {
        fun onOutsideClick()
    }
}
