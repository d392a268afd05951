/*
 * Posts the room's rid to RoomTravelManager.roomIconClickLiveData only while the room is
 * streaming, then reports every click to the Sensors analytics helper.
 */
package com.dorbetia.sawa.growth.view

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FastTravelItemClickListener(val info: RoomLevelRankInfo): View.OnClickListener{
    override fun onClick(v: View) {
        if(info.isStreaming){
            RoomTravelManager.roomIconClickLiveData.postValue(info.rid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
