/*
 * Click handler that tells the chat fragment's keyboard switch helper to show the keyboard, then
 * tracks the click for analytics.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentShowKeyboardClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.keyboardSwitchHelper.showKeyboard()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
