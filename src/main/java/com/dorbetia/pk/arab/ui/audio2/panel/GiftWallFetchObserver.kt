/*
 * Triggers the gift wall fetch check only for events about this panel's uid.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer

class GiftWallFetchObserver(private val fragment: PersonPanelFragment) : Observer<Int> {
    override fun onChanged(it: Int?) {
        // Null values and other users' uids are ignored.
        if (it != null && it == fragment.viewModel.uid) {
            fragment.giftWallViewModel.checkHasFetch(it)
        }
    }
}
