/*
 * Action-sheet handler that asks the panel's view model to enable the seat, then closes the panel.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class EnableSitSeatAction(private val fragment: PersonPanelFragment) :
    Function1<ActionSheetDialog, Unit> {
    override fun invoke(it: ActionSheetDialog) {
        fragment.viewModel.enableSitSeat()
        // Allowing state loss lets the panel close even after its state has been saved.
        fragment.dismissAllowingStateLoss()
    }
}
