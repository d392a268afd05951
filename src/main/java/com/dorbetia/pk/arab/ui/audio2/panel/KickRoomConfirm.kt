/*
 * Confirm handler for kicking from the room that chooses the next step from the dialog's selected
 * option and the target's role.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.live.user.RoomUserController2
import com.dorbetia.sawa.widget.dialog.CommDialog

internal class KickRoomConfirm(
    private val fragment: PersonPanelFragment,
    private val roomUserController: RoomUserController2
) : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        val forever = it.isOptSelected
        // isFollow can be true only when the option is selected.
        val isFollow = it.isOptSelected && fragment.viewModel.isFollow(fragment.viewModel.uid)
        val isRoomAdmin = roomUserController.isRoomAdmin(fragment.viewModel.uid)
        // A room owner kicking an admin gets the admin dialog; otherwise followed users get the
        // blacklist dialog.
        if (roomUserController.isRoomOwner() && isRoomAdmin) {
            fragment.showKickAdminOutOfRoomDialog(forever, isFollow)
        } else {
            if (isFollow) fragment.showRemoRoomAddBlackListDialog(false)
            else fragment.kickRoom(forever, false, false)
        }
    }
}
