/*
 * For a non-empty keyword string, passes that string and the view model's current message list to
 * the security chat helper.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.security.helper.SecurityChatHelper

/**
 * 收到非空值时把当前消息列表交给 SecurityChatHelper
 */
class SecurityKeywordObserver<T>(val fragment: LiveIMChatFragment) : DefaultObserver<Any?> {
    override fun onChange(value: Any?) {
        // A null or non-string value throws.
        value as String
        if (value.isNotEmpty()) {
            // Returns without effect if there is no state or no message list yet, so the keyword
            // is dropped, not queued.
            val viewState = fragment.viewModel.stateLiveData.value ?: return
            val messages = viewState.messages ?: return
            SecurityChatHelper.setChatInfo(
                value,
                messages
            )
        }
    }
}
