/*
 * Click handler that flips between the more panel and the keyboard via the keyboard switch helper,
 * showing the keyboard when more is already showing, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentMoreToggleClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.keyboardSwitchHelper.run {
            if (isMoreShowing()) {
                showKeyboard()
            } else {
                showMore()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
