/*
 * Click handler for one room type item in EditRoomTypeActivity.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.setting.data.RoomTypeItemResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomTypeSelectClickListener constructor(
    private val activity: EditRoomTypeActivity,
    private val response: RoomTypeItemResponse
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The id is stored before refreshData so the redraw reads the new selection; the select
        // event and click tracking follow.
        activity.selectedTypeId = response.id
        activity.refreshData()
        RoomOptSaUtils.trackRoomType("选择房间类型", response.id)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
