/*
 * Observer that replaces the layout adapter's items with each new conversation list from the view
 * state.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer

class LiveIMConversationFragmentLayoutConversationsObserver(
    private val layout: LiveIMConversationFragmentLayout
) : Observer<LiveIMConversationViewModel.ViewState> {
    override fun onChanged(viewState: LiveIMConversationViewModel.ViewState) {
        layout.adapter.items = viewState.conversations
    }
}
