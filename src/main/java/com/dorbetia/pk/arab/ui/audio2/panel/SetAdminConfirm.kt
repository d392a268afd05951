/*
 * Confirm handler that calls the panel view model's setRoomAdmin when confirmed.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class SetAdminConfirm(
    private val fragment: PersonPanelFragment
) : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.viewModel.setRoomAdmin()
    }
}
