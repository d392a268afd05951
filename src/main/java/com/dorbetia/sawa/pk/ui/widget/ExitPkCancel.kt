/*
 * Handles the cancel button of the exit-PK dialog by only recording a quit-PK track event with a
 * fixed label.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class ExitPkCancel(private val holder: RunningLayoutHolder) : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) {
        PkTrackUtils.trackQuitPk(holder.roomId, "取消")
    }
}
