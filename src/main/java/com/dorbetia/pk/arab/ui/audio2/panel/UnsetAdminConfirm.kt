/*
 * Confirm handler that calls the panel view model's cancelRoomAdmin, the counterpart of
 * SetAdminConfirm.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class UnsetAdminConfirm(
    private val fragment: PersonPanelFragment
) : (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.viewModel.cancelRoomAdmin()
    }
}
