/*
 * Handles the cancel button of the stop-PK dialog by only recording a stop-PK track event with a
 * fixed label.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class StopPkCancel(private val holder: RunningLayoutHolder) : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) {
        PkTrackUtils.trackStopPk(holder.roomId, "取消")
    }
}
