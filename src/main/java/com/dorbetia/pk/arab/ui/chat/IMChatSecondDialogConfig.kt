/*
 * Sets up a single-button safe-mode notice: title and right-aligned explanation texts, a keep-safe
 * confirm label, no cancel button, a hidden close icon, and dismissal by back press or an outside
 * tap.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.Gravity
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

/**
 * 安全模式提示对话框
 */
object IMChatSecondDialogConfig : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.apply {
            title.setText(R.string.really_close)
            explain.run {
                gravity = Gravity.RIGHT
                setText(R.string.im_chat_dialog_second)
            }
            confirm.setText(R.string.keep_safe)
            // GONE removes the cancel button's space, while the close icon keeps its space.
            cancel.visibility = View.GONE
            close.visibility = View.INVISIBLE
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}
