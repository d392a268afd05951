/*
 * On tap, reports an event with the room id, marks the join start, joins the room with the
 * holder's source, then reports the click with the room's fields. For the hot-list source the
 * position is reduced by one for the header, so adapter position 5 reports 4. adapterPosition is
 * -1 when no position is known.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.monitor.report.JoinRoomReport
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioRoomViewHolderClickListener(
    private val info: RoomInfo,
    private val holder: AudioRoomViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventReporter.get().create("VoiceList_click_VoiceRoom").int1(info.roomId).report()
        JoinRoomReport.onStartJoin()
        AudioLiveManager.joinRoom(holder.itemView.context, info.roomId, holder.source, true)
        RoomSaDataUtils.onAudioRoomListClick(
            holder.source,
            if (holder.source == AudioLiveEntry.HOT_LIST) holder.adapterPosition - 1
            else holder.adapterPosition,
            info.roomId.toLong(),
            info.isLucky,
            info.type,
            "${info.labelEnum}",
            info.liveNumber
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
