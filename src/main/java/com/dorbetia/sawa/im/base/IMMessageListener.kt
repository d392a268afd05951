/*
 * Five EMMessageListener callbacks are empty here, so a subclass only overrides the ones it
 * handles.
 */
package com.dorbetia.sawa.im.base

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

abstract class IMMessageListener : EMMessageListener {
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
    }
}
