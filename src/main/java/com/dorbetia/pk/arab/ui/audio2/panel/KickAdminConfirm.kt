/*
 * Confirm handler for kicking an admin: with addBlackList set, it opens the remove-and-blacklist
 * dialog; otherwise it kicks directly with forever, true and false.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class KickAdminConfirm(
    private val addBlackList: Boolean,
    private val fragment: PersonPanelFragment,
    private val forever: Boolean
) : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        if (addBlackList) fragment.showRemoRoomAddBlackListDialog(true)
        else fragment.kickRoom(forever, true, false)
    }
}
