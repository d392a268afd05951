/*
 * Stateless dialog callback that closes the confirm dialog whatever index is passed, including
 * null.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

/**
 * 关闭弹框
 */
object IMChatDismissDialogAction : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, selectIndex: Int?) {
        dialog.dismiss()
    }
}
