/*
 * Stateless singleton handler that ignores the button value, dismisses the dialog, then finishes
 * the audio live flow.
 */
package com.dorbetia.sawa.live.audio

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object FinishOnDismissAction : Action2<ConfirmDialog, Int?> {
    override fun action(dialog: ConfirmDialog, which: Int?) {
        dialog.dismiss()
        AudioLiveManager.finish()
    }
}
