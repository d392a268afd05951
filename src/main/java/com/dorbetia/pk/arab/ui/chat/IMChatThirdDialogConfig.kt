/*
 * Sets up the safe-mode exit notice with the same layout as the second dialog. It has its own
 * title and explanation, a keep-safe confirm label, no cancel button and a hidden close icon, and
 * back or an outside tap dismisses it.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.Gravity
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog

/**
 * 退出安全模式提示对话框
 */
object IMChatThirdDialogConfig : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.apply {
            title.setText(R.string.safe_model_exit)
            explain.run {
                gravity = Gravity.RIGHT
                setText(R.string.im_chat_dialog_third)
            }
            confirm.setText(R.string.keep_safe)
            cancel.visibility = View.GONE
            close.visibility = View.INVISIBLE
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}
