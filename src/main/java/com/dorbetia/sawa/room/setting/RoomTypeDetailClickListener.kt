/*
 * Shows the description of one room type from the list when its detail control is tapped.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.web.BottomWebFragment
import com.dorbetia.sawa.live.type.RoomTypeEnum
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.setting.data.RoomTypeItemResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomTypeDetailClickListener constructor(
    private val response: RoomTypeItemResponse, private val activity: EditRoomTypeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The HOST type gets a HostRoomTipsDialog titled with the type name; every other type
        // opens BottomWebFragment with response.desp under the same title.
        if (response.id == RoomTypeEnum.HOST.id) {
            HostRoomTipsDialog.show(
                activity.supportFragmentManager,
                activity.getString(R.string.room_type_detail, response.name)
            )
        } else {
            BottomWebFragment.start(
                activity,
                response.desp,
                title = activity.getString(R.string.room_type_detail, response.name)
            )
            // Only the non-HOST path sends the view-description event with the type id.
            RoomOptSaUtils.trackRoomType("查看说明", response.id)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
