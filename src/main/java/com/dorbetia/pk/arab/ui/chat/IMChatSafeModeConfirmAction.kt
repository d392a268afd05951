/*
 * Confirm dialog callback for enabling safe mode. It always closes the dialog, and switches the
 * chat to mode 2 only when index 1 is selected.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

/**
 * 安全模式确认弹框点击监听
 */
class IMChatSafeModeConfirmAction(private val activity: IMChatActivity) : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, selectIndex: Int) {
        dialog.dismiss()
        //更新安全模式
        if (selectIndex == 1) {
            activity.switchSafeMode(2)
        }
    }
}
