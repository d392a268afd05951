/*
 * Send button handler that reads the input text and, when it is non-empty, sends it through the
 * send message helper and then clears the box; both branches track the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentSendMessageClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = fragment.viewBinding.inputContent.text.toString()
        // Only the empty string is skipped; whitespace such as two spaces is still sent.
        if (content.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            fragment.sendMessageHelper.sendTextMessage(content)
            fragment.viewBinding.inputContent.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
