/*
 * Applies each non-null room info update to the live room screen: the viewer count, the stored
 * room info, the title, the activities pager and the contribution text. A null update changes
 * nothing.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.utils.Utils

class RoomInfoObserver(
    private val activity: AudioLiveActivity
) : Observer<RoomInfo?> {
    override fun onChanged(roomInfo: RoomInfo?) {
        roomInfo?.let {
            // A live number of 0 leaves the previous count on screen rather than showing 0.
            if (it.liveNumber != 0) {
                activity.contentBinding.liveNumber.text = it.liveNumber.toString()
            }
            // This is stored before the activities are read below, because they are read through
            // activity.mRoomInfo.
            activity.mRoomInfo = roomInfo
            activity.binding.actionBar.tvRoomName.text = it.roomName

            //设置活动
            activity.mRoomInfo.activities?.takeIf { list -> list.isNotEmpty() }?.let {activities ->
                activity.contentBinding.pageActivities.visibility = View.VISIBLE
                activity.contentBinding.indicatorActivities.visibility = View.VISIBLE
                activity.contentBinding.pageActivities.refreshData(activities)
            }?: apply {
                activity.contentBinding.pageActivities.visibility = View.INVISIBLE
                activity.contentBinding.indicatorActivities.visibility = View.INVISIBLE
            }

            //设置贡献
            val contribution = Utils.getFormatNumber(it.contribution)
            activity.contentBinding.contribution.text = "$contribution"
        }
    }

}
