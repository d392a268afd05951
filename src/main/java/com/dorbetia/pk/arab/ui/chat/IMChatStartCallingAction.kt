/*
 * Opens the calling screen and finishes the chat screen, so going back from the call doesn't
 * return to this chat.
 */
package com.dorbetia.pk.arab.ui.chat

import android.content.Intent
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity

/**
 * 监听通话状态开始通话跳转 Action
 */
class IMChatStartCallingAction(private val activity: IMChatActivity): Action {
    override fun action() {
        activity.startActivity(Intent(activity, CallingActivity::class.java))
        activity.finish()
    }
}
