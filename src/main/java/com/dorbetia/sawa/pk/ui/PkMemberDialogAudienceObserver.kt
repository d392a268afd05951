/*
 * Rebuilds the member dialog's list of pickable audience members whenever the seat list changes.
 * Non-host seats are looked up in the room's user registry and deduplicated by uid. Members whose
 * uid is already in the dialog's selectAudience are then removed before the adapter is rebound and
 * refreshed.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum

internal class PkMemberDialogAudienceObserver(private val dialog: PkMemberDialog) : Observer<List<SeatInfo?>?> {
    override fun onChanged(t: List<SeatInfo?>?) {
        dialog.audienceList.clear()
        val set: MutableSet<Any> = HashSet()
        // A null list or a null seat entry throws NullPointerException here.
        for (seatInfo in t!!) {
            if (seatInfo!!.type != RoomMicTypeEnum.HOST_SEAT) {
                // Two seats holding uid 42 produce one entry; a uid with no audience record is not
                // marked seen.
                if (!set.contains(seatInfo.uid)) {
                    val audience = AudioRoomManager.get().users().getAudience(seatInfo.uid)
                    if (audience != null) {
                        set.add(seatInfo.uid)
                        dialog.audienceList.add(audience)
                    }
                }
            }
        }
        // Drop audiences that are already selected
        val selectAudience: MutableList<AudienceInfo> = ArrayList()
        for (audienceInfo in dialog.audienceList) {
            if (dialog.selectAudience.contains(audienceInfo.uid)) {
                selectAudience.add(audienceInfo)
            }
        }
        dialog.audienceList.removeAll(selectAudience)
        dialog.adapter.audiences = dialog.audienceList
        dialog.showLayout()
        dialog.adapter.notifyDataSetChanged()
    }
}
