/*
 * A tap on a received safe-mode image asks the holder to start viewing it, passing the message's
 * current state, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMSafeModelImageMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMSafeModeReceiveImageClickListener(
    private val holder: LiveIMSafeModeReceiveImageViewHolder,
    private val message: SawaIMSafeModelImageMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.startViewImage(message.state)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
