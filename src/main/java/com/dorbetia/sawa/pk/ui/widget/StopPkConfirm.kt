/*
 * Handles the confirm button of the stop-PK dialog: it asks the view model to stop the room's PK,
 * records the event, then dismisses the launch dialog.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class StopPkConfirm(private val holder: RunningLayoutHolder) : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) {
        holder.pkViewModel.stopPk(holder.roomId)
        PkTrackUtils.trackStopPk(holder.roomId, "确认结束")
        holder.parentFrag.dismissAllowingStateLoss()
    }
}
