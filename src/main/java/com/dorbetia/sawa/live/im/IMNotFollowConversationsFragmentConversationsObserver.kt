/*
 * Observer that replaces the not-followed fragment's adapter items with each new view state's
 * conversation list, without any unread counting.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer

class IMNotFollowConversationsFragmentConversationsObserver(
    private val fragment: IMNotFollowConversationsFragment
) : Observer<LiveIMNotFollowConversationViewModel.ViewState> {
    override fun onChanged(viewState: LiveIMNotFollowConversationViewModel.ViewState) {
        fragment.adapter.items = viewState.conversations
    }
}
