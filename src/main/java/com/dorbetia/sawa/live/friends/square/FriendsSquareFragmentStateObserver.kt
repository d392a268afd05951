/*
 * Applies each view state to the fragment. It sets the adapter items, shows the empty layout only
 * for an empty list, copies the loading flag onto the swipe-refresh spinner and shows or hides the
 * new-items tip. Unlike the activity observer, it does not post a scroll.
 */
package com.dorbetia.sawa.live.friends.square

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse

class FriendsSquareFragmentStateObserver(
    private val fragment: FriendsSquareFragment,
) : Observer<FriendsSquareViewModel.ViewState> {
    override fun onChanged(state: FriendsSquareViewModel.ViewState) {
        fragment.adapter.items = state.items
        fragment.viewBinding.layoutEmpty.visibility = state.items.isEmpty().getVisibleIfTrueAndGoneIfFalse()
        fragment.viewBinding.layoutRefresh.isRefreshing = state.loading
        fragment.viewBinding.layoutNew.visibility = state.showNewItemTips.getVisibleIfTrueAndGoneIfFalse()
    }
}
