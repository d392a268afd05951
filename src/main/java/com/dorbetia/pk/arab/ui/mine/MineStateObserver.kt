/*
 * Applies MineViewModel state to two rows, and each row is shown only when its address string is
 * non-empty.
 */
package com.dorbetia.pk.arab.ui.mine

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.base.extension.visibleOrGone

class MineStateObserver(private val fragment: MineFragment2) : Observer<MineViewModel.ViewState> {
    override fun onChanged(state: MineViewModel.ViewState) {
        fragment.run {
            requireView().findViewById<MineListItemView>(R.id.itemAnchor).apply {
                val inviteAnchorAddress = state.inviteAnchorAddress
                // An empty invite address hides the anchor row, so InviteAnchorClickListener can
                // only be tapped when an address exists.
                this.visibility = inviteAnchorAddress.isNotEmpty().getVisibleIfTrueAndGoneIfFalse()
            }
            requireView().findViewById<MineListItemView>(R.id.itemTransferEntrance).apply {
                val transferEntranceUrl = state.transferEntranceUrl
                this.visibleOrGone(transferEntranceUrl.isNotEmpty())
                // A new listener is attached on every state change, so the transfer row always
                // opens the latest transferEntranceUrl, even while the row is hidden.
                this.setOnClickListener(
                    TransferEntranceClickListener(   //转账入口
                        fragment,
                        transferEntranceUrl
                    )
                )
            }
        }
    }
}
