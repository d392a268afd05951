/*
 * Joins the salon's audio room using the room ID from the current dashboard.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import com.dorbetia.sawa.live.audio.AudioLiveManager

class SalonMemberVisualJoinRoomListener(private val activity: SalonMemberVisualActivity ) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing dashboard or room ID falls back to 0, and the check below then skips the join.
        val salonRoomID = activity.viewModel.dashboardLiveData.value?.salonRoomID?:0
        if (salonRoomID > 0) {
            AudioLiveManager.joinRoom(activity, salonRoomID, null, false)
        }
    }
}
