/*
 * Action-sheet item callback that passes the tap straight to the view model's banChatOnApp.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

internal class BanChatOnAppItem(private val fragment: PersonPanelFragment) :
    (ActionSheetDialog) -> Unit {
    override fun invoke(it: ActionSheetDialog) {
        fragment.viewModel.banChatOnApp()
    }
}
