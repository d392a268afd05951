/*
 * Sends a room invite for the row's user; when the room manager calls back, it records a tracking
 * event with the caller's role and the adapter source, and caches the uid.
 */
package com.dorbetia.sawa.live.persons

import android.view.View
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PersonListVHInviteClickListener(
    private val vh: PersonListAdapter.PersonListVH,
    private val adapter: PersonListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = vh.item?.data
        if (data != null) {
            AudioRoomManager.get().room().inviteRoom(data.uid) { success ->
                val rule = when (AudioRoomManager.users().getUserRole(AccountManager.get().uid).ordinal) {
                    0 -> "房主"
                    1 -> "管理员"
                    else -> "观众"
                }
                RoomSaDataUtils.trackInviteEnterRoom(rule, adapter.saSource)
                // The uid is cached whether or not the invite succeeded; only a success updates
                // the row.
                adapter.inviteInRoomCache.add(data.uid)
                if (success) {
                    vh.updateInviteIntoRoom(data)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
