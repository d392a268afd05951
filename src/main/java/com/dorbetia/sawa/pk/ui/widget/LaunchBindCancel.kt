/*
 * When the PK-quit confirmation dialog is cancelled, sends the quit-PK track event for the
 * holder's room with the cancel label; nothing else changes.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class LaunchBindCancel(private val holder: LaunchLayoutHolder) : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) {
        PkTrackUtils.trackQuitPk(holder.roomId, "取消")
    }
}
