/*
 * A callback contract for dialog show events; the dialog is passed untyped as Any.
 */
package com.dorbetia.sawa.base.dialog.keyevent

interface IDialogEventMgr {
    fun onShow(dialog: Any)
}
