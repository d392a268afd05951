/*
 * A Dialog that reports each show to DialogEventMgr, so whatever implementation is installed there
 * sees every EventDialog appear.
 */
package com.dorbetia.sawa.base.dialog.keyevent

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * 显示时通知 [DialogEventMgr] 的 [Dialog]
 */
open class EventDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun show() {
        super.show()
        // This runs after super.show(), so the listener is called only once the platform show call
        // has returned.
        DialogEventMgr.onShow(this)
    }

}
