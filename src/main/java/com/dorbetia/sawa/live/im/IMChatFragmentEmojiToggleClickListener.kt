/*
 * Click handler that flips the chat input between the emoji panel and the keyboard through the
 * fragment's keyboard switch helper, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentEmojiToggleClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.keyboardSwitchHelper.run {
            if (isEmojiShowing()) {
                showKeyboard()
            } else {
                showEmoji()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
