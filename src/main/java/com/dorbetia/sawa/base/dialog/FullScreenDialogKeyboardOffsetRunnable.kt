/*
 * Re-applies the keyboard offset using the last height stored in the shared IntRef, so the content
 * view's bottom sits on the keyboard top. For example, bounds bottom 2000 and keyboard 800 give a
 * keyboard top of 1200, which puts a 400 px view at y 800.
 */
package com.dorbetia.sawa.base.dialog

import kotlin.jvm.internal.Ref

/**
 * 按键盘高度调整内容View位置
 */
class FullScreenDialogKeyboardOffsetRunnable(
    private val dialog: FullScreenDialog,
    private val keyboardHeight: Ref.IntRef
) : Runnable {
    override fun run() {
        val keyboardTop = dialog.dialogBounds.bottom - keyboardHeight.element
        dialog.mContentView.y = (keyboardTop - dialog.mContentView.height).toFloat()
    }
}
