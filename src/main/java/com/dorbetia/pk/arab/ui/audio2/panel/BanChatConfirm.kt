/*
 * Confirm handler that first logs the card action, then has the view model ban chat in the room
 * with argument 1.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal class BanChatConfirm(private val fragment: PersonPanelFragment) :
    (CommDialog) -> Unit {
    override fun invoke(it: CommDialog) {
        fragment.trackCardOpt("确定禁言")
        fragment.viewModel.banChatOnRoom(1)
    }
}
