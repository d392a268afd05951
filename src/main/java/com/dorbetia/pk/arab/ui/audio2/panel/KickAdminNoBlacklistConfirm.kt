/*
 * Confirm handler that kicks the user from the room with the given forever flag and both other
 * flags false.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class KickAdminNoBlacklistConfirm(
    private val fragment: PersonPanelFragment,
    private val forever: Boolean,
) : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.kickRoom(forever, false, false)
    }
}
