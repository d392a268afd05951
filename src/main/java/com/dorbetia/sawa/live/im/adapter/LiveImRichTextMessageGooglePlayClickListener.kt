/*
 * Calls ZPUtil.jumpToGooglePlay with the holder's context when the rich text view is tapped, then
 * records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.util.ZPUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveImRichTextMessageGooglePlayClickListener(private val holder: LiveImRichTextViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ZPUtil.jumpToGooglePlay(holder.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
