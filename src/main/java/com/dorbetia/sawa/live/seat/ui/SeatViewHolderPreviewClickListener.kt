/*
 * Passes the clicked seat to the holder's preview lambda. If the lambda is null, the click is only
 * tracked for analytics.
 */
package com.dorbetia.sawa.live.seat.ui

import android.view.View
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SeatViewHolderPreviewClickListener(private val holder: SeatViewHolder, private val info: SeatInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.previewModelClickListener?.invoke(info.seat)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
