/*
 * Forwards a tap on a room entry to RoomTravelManager.roomIconClickLiveData as the room's rid, but
 * only while that room is streaming.
 */
package com.dorbetia.sawa.growth.adapter.platform

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.bean.RoomLevelRankInfo

class TravelFinishRoomClickListener(private val info : RoomLevelRankInfo) : View.OnClickListener{
    override fun onClick(v: View) {
         if (info.isStreaming){
           RoomTravelManager.roomIconClickLiveData.postValue(info.rid)
         }
    }

}
