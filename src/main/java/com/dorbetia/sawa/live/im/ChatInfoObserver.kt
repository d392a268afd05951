/*
 * Casts each emitted value to ChatInfo and stores it on the fragment's send-message helper, so
 * later sends use the latest chat info.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.sawa.base.lifecycle.DefaultObserver

class ChatInfoObserver<T>(val fragment: LiveIMChatFragment) : DefaultObserver<Any?> {
    override fun onChange(value: Any?) {
        // A null or non-ChatInfo value throws here.
        val chatInfo = value as ChatInfo
        fragment.sendMessageHelper.chatInfo = chatInfo
    }

}
