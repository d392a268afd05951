/*
 * Singleton dialog callback that dismisses the confirm dialog and ignores the selected index.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object IMChatDismissDialogSecondAction : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, selectIndex: Int?) {
        dialog.dismiss()
    }
}
