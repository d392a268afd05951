/*
 * Sets up the first step of the safe-mode confirmation dialog: title and explanation texts, a
 * right-aligned explanation, next-step and cancel labels, and a hidden close icon.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.Gravity
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

/**
 * 安全模式确认对话框第一步
 */
object IMChatFirstDialogConfig : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.apply {
            title.setText(R.string.im_chat_dialog_first)
            explain.run {
                gravity = Gravity.RIGHT
                setText(R.string.safe_mode_first)
            }
            confirm.setText(R.string.next_step)
            cancel.setText(R.string.cancel)
            // INVISIBLE rather than GONE keeps the close icon's space in the layout.
            close.visibility = View.INVISIBLE
        }
    }
}
