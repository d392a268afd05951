/*
 * Calls ZPUtil.jumpToGooglePlay with the holder's context when an unsupported message is tapped,
 * then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.util.ZPUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMNotSupportedMessageClickListener(
    private val holder: LiveIMNotSupportedMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ZPUtil.jumpToGooglePlay(holder.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
