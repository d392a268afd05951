/*
 * Click handler that closes the chat media screen, then reports the click to the auto-track
 * analytics helper.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChatMediaCloseClickListener(private val activity: ChatMediaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
