/*
 * Observer that copies each not-followed view state's conversation list into the layout's adapter,
 * replacing what it held.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer

class LiveIMNotFollowConversationFragmentLayoutConversationsObserver(
    private val layout: LiveIMNotFollowConversationFragmentLayout
) : Observer<LiveIMNotFollowConversationViewModel.ViewState> {
    override fun onChanged(viewState: LiveIMNotFollowConversationViewModel.ViewState) {
        layout.adapter.items = viewState.conversations
    }
}
