/*
 * On tap, marks the join start, joins the room with the holder's source as entry, then reports the
 * click with the room's fields. For the hot list the reported position drops by one to skip the
 * header, so binding position 3 reports 2. bindingAdapterPosition is -1 when the holder is
 * unbound.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomSaudiViewHolderClickListener(
    private val holder: AudioRoomSaudiViewHolder,
    private val info: RoomInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        JoinRoomReport.onStartJoin()
        AudioLiveManager.joinRoom(holder.itemView.context, info.roomId, holder.source, true)
        RoomSaDataUtils.onAudioRoomListClick(
            holder.source,
            if (holder.source == AudioLiveEntry.HOT_LIST) holder.bindingAdapterPosition - 1
            else holder.bindingAdapterPosition,
            info.roomId.toLong(),
            info.isLucky,
            info.type,
            "${info.labelEnum}",
            info.liveNumber
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
