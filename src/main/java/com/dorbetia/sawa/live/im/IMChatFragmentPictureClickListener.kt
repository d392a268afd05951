/*
 * Click handler that calls gotoPicture on the chat fragment's addition panel helper, then records
 * the click for analytics.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentPictureClickListener(private val fragment: IMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.additionPanelHelper.gotoPicture()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
