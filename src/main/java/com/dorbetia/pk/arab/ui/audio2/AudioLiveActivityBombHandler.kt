/*
 * Hides the activity's bomb layout when a message with what 17 arrives, and reports every message
 * as handled by returning true.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.Handler
import android.os.Message
import android.view.View

/**
 * 营玩炸弹消息消失
 */
class AudioLiveActivityBombHandler(private val activity: AudioLiveActivity): Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 17) {
            activity.contentBinding.layoutBomb.visibility = View.GONE
        }
        return true
    }

}
