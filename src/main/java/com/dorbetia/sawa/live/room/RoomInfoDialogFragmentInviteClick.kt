/*
 * On click, reports the current user's role with a fixed operation label to room-operation
 * tracking, opens the invite-person fragment on the fragment's manager, then logs the click.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.persons.LiveRoomInvitePersonFragment
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoDialogFragmentInviteClick(private val fragment: RoomInfoDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        RoomOptSaUtils.trackRoomInfoOperation(AudioRoomManager.get().users().getUserRole(), "邀请进房")
        LiveRoomInvitePersonFragment.show(fragment.requireFragmentManager(), false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
