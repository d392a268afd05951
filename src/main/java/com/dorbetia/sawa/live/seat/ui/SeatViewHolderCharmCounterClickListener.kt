/*
 * Passes a charm counter click to the holder's callback with its seat and audience. With no
 * callback, only the analytics event is sent.
 */
package com.dorbetia.sawa.live.seat.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SeatViewHolderCharmCounterClickListener(private val holder: SeatViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.seatOperationCallback?.showCharmCounter(holder.mMicSeat, holder.mAudience)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
