/*
 * Reports a home function entry click with a fixed label before calling the holder's
 * onUnionEntryClick. Because that callback may be null, the report goes out even when nothing
 * opens.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomHeaderUnionClickListener(
    private val holder: AudioRoomHeaderViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        RoomSaDataUtils.onHomeFunctionEntryClick("家族")
        holder.onUnionEntryClick?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
