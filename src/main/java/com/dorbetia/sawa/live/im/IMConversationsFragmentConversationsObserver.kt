/*
 * Observer that pushes each new conversation list into the fragment's adapter, then totals the
 * unread counts and hands the sum to MainActivity.updateUnreadMsgCount.
 */
package com.dorbetia.sawa.live.im

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.sawa.im.NotFollowedConversation
import com.dorbetia.sawa.im.SawaIMConversation

class IMConversationsFragmentConversationsObserver(private val fragment: IMConversationsFragment) : Observer<LiveIMConversationViewModel.ViewState> {
    override fun onChanged(viewState: LiveIMConversationViewModel.ViewState) {
        fragment.adapter.items = viewState.conversations
        // Update unread count
        var unreadCount = 0
        // Only NotFollowedConversation and SawaIMConversation add to the total, so counts 2 and 3
        // plus any other item give 5; if the host is not MainActivity the sum is dropped.
        viewState.conversations.forEach {
            when (it) {
                is NotFollowedConversation -> unreadCount += it.unreadCount
                is SawaIMConversation -> unreadCount += it.unreadCount
                else -> {
                }
            }
        }
        (fragment.requireActivity() as? MainActivity)?.updateUnreadMsgCount(unreadCount)
    }
}
