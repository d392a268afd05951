/*
 * Opens the room block list for the settings activity's roomId: it sends a block-entry click event
 * with that id, starts RoomBlackListActivity, then records the click.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.live.blacklist.RoomBlackListActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomBlackListClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        RoomSaDataUtils.trackClickRoomBlockEnter(activity.roomId)
        RoomBlackListActivity.start(activity, activity.roomId)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
