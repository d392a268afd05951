/*
 * Keyboard listener that records the new height in the shared IntRef, which the keyboard offset
 * runnable reads later. It then moves the content view so its bottom sits on the keyboard top. A
 * height of 0 puts the view flush with the bottom of the dialog bounds.
 */
package com.dorbetia.sawa.base.dialog

import com.blankj.utilcode.util.KeyboardUtils

import kotlin.jvm.internal.Ref

/**
 * 键盘弹起时Dialog内容View底部与键盘顶部对齐
 */
class FullScreenDialogSoftInputListener(
    private val keyboardHeight: Ref.IntRef,
    private val dialog: FullScreenDialog
) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        keyboardHeight.element = height
        val keyboardTop = dialog.dialogBounds.bottom - height
        dialog.mContentView.y = (keyboardTop - dialog.mContentView.height).toFloat()
    }
}
