/*
 * Applies each emitted view state to the chat fragment: contact details, union-join loading and
 * result, the message list, and any pending chat-mode change.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.im.LiveIMChatViewModel.ViewState

class ChatStateObserver<T>(val fragment: LiveIMChatFragment) : DefaultObserver<Any?> {
    override fun onChange(value: Any?) {
        // Smart-casts the value; any other type throws.
        value as ViewState
        fragment.apply {
            LiveIMChatFragment.updateContact(this, value.contactInfo)
            LiveIMChatFragment.updateUnionResult(this, value.joinUnionLoading, value.joinUnionResult)
            // Throws if the list holder is null, so states must arrive only while it exists.
            chatListViewHolder!!.setItems(value.messages)
            // The event yields its content once, so a repeated state does not reapply the mode;
            // nothing changes without chat info.
            value.safeModeEvent?.contentIfNotHandled?.run {
                sendMessageHelper.chatInfo?.chatMode = this
            }
        }
    }
}
