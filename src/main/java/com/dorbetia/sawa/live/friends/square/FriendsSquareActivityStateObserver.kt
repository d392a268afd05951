/*
 * Applies each view state from the view model to the activity. It hands the items to the adapter,
 * shows the empty layout only when the item list is empty, posts a scroll to the top when the
 * state's flag calls for it, and shows or hides the new-items tip.
 */
package com.dorbetia.sawa.live.friends.square

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse

class FriendsSquareActivityStateObserver(private val activity: FriendsSquareActivity): Observer<FriendsSquareViewModel.ViewState> {
    override fun onChanged(state: FriendsSquareViewModel.ViewState) {
        // Items are assigned before any scroll is posted, so the posted scroll runs against the
        // new list.
        activity.adapter.items = state.items
        val layoutEmpty = activity.findViewById<ConstraintLayout>(R.id.layoutEmpty)
        layoutEmpty.visibility = state.items.isEmpty().getVisibleIfTrueAndGoneIfFalse()

        // The scroll is posted only when reset() on the state's flag returns true.
        if (state.scrollTopFlag.reset()) {
            activity.findViewById<RecyclerView>(R.id.listFriendsBroadcasts).post(FriendsSquareActivityRefreshScroll(activity))
        }
        val layoutNew = activity.findViewById<LinearLayout>(R.id.layoutNew)
        layoutNew.visibility = state.showNewItemTips.getVisibleIfTrueAndGoneIfFalse()
    }
}
