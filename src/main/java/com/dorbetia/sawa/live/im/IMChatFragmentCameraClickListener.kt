/*
 * Click handler that has the chat fragment's addition panel helper go to the camera, then reports
 * the click to Sensors Data analytics.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentCameraClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.additionPanelHelper.gotoCamera()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
