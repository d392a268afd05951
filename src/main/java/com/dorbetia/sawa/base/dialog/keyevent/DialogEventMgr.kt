/*
 * Forwards dialog show events to an installed implementation; calls do nothing until one is set.
 */
package com.dorbetia.sawa.base.dialog.keyevent

object DialogEventMgr : IDialogEventMgr {
    @JvmField
    var impl: IDialogEventMgr? = null

    fun setImpl(impl: IDialogEventMgr) {
        this.impl = impl
    }

    override fun onShow(dialog: Any) {
        impl?.onShow(dialog)
    }
}
