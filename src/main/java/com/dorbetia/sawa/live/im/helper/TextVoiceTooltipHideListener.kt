/*
 * Clears the sender's tooltip reference when the tooltip hides, so the sender only keeps one that
 * is showing.
 */
package com.dorbetia.sawa.live.im.helper

import android.view.View
import com.dorbetia.pk.arab.widgets.ViewTooltip

class TextVoiceTooltipHideListener(
    private val sender: TextVoiceSender
) : ViewTooltip.ListenerHide {
    override fun onHide(view: View?) {
        sender.viewTooltip = null
    }
}
