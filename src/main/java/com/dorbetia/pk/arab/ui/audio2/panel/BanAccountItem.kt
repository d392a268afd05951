/*
 * Action-sheet item callback; when tapped, it has the panel's view model ban the account.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

internal class BanAccountItem(private val fragment: PersonPanelFragment) :
    (ActionSheetDialog) -> Unit {
    override fun invoke(it: ActionSheetDialog) {
        fragment.viewModel.banAccount()
    }
}
