/*
 * Handler callback where message code 19 opens the keyboard and hides the resource layout;
 * returning true for every message stops the handler's own handleMessage from running.
 */
package com.dorbetia.sawa.live.im

import android.os.Handler
import android.os.Message
import com.dorbetia.sawa.base.extension.toGone

class IMChatFragmentMessageCallback(private val fragment: IMChatFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            19 -> {
                fragment.keyboardSwitchHelper.onOpenKeyboard()
                fragment.viewBinding.layoutResource.toGone()
            }
        }
        return true
    }
}
