/*
 * Renders each ViewState into the all-gifts list. It first mirrors the refreshing flag onto the
 * swipe layout. An error event shows a network toast. Otherwise received and unreceived presents
 * are flattened into one adapter list, with optional title strings between the groups.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.AccountManager
import com.lorrelix.baselibrary.utils.AppUtils

class AllGiftsFragmentStateObserver(
        private val fragment: AllGiftsFragment
) : Observer<ViewState> {
    override fun onChanged(state: ViewState) {
        with(fragment.binding) {
            swipeRefresh.isRefreshing = state.refreshing
            when {
                // A non-null result from getContentIfNotHandled takes this branch, so the adapter
                // keeps whatever items it already had.
                state.error?.getContentIfNotHandled() != null -> {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.network_error_tips)
                }
                else -> {
                    val adapterItems = arrayListOf<Any>()
                    val receivedPresents = state.gifts?.receivedPresents ?: emptyList()
                    val unreceivedPresents = state.gifts?.unreceivedPresents ?: emptyList()
                    // self is true only on the logged-in account's own wall; other users see
                    // received presents with no title and never see unreceived ones.
                    val self = fragment.uid == AccountManager.get().uid
                    if (receivedPresents.isNotEmpty()) {
                        if (self) { // 只有自己才显示这个title
                            adapterItems += fragment.getString(R.string.my_owner)
                        }
                        adapterItems.addAll(receivedPresents)
                    }
                    if (unreceivedPresents.isNotEmpty() && self) {
                        adapterItems += fragment.getString(R.string.unreceive_label)
                        adapterItems.addAll(unreceivedPresents)
                    }
                    // Example: another user's wall with 3 received and 2 unreceived gives 3 items,
                    // while one with 0 received shows the empty panel.
                    if (adapterItems.isEmpty()) {
                        layoutContentPanel.showEmpty()
                    } else {
                        layoutContentPanel.showContent()
                    }
                    fragment.adapter.items = adapterItems
                    fragment.adapter.notifyDataSetChanged()
                }
            }

        }
    }
}
