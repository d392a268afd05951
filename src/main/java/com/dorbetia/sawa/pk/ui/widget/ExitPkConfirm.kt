/*
 * Handles the confirm button of the exit-PK dialog: it asks the view model to exit the room's PK,
 * records the event, then dismisses the launch dialog.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class ExitPkConfirm(private val holder: RunningLayoutHolder) : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) {
        holder.pkViewModel.exitPk(holder.roomId)
        PkTrackUtils.trackQuitPk(holder.roomId, "确认结束")
        holder.parentFrag.dismissAllowingStateLoss()
    }
}
