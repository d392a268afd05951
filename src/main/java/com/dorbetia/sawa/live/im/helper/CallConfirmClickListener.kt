/*
 * Handles the call confirmation dialog's button click: the dialog is dismissed for every state,
 * and only the confirm state sends a call to the panel helper's uid.
 */
package com.dorbetia.sawa.live.im.helper

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.widgets.ConfirmDialog

class CallConfirmClickListener(
    private val manager: PhoneCallManager,
    private val helper: AdditionPanelHelper
) : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, state: Int) {
        dialog.dismiss()
        // 1 means the confirm button was clicked
        if (state == 1) {
            manager.sendCall(helper.uid)
        }
    }
}
