/*
 * Forwards each observed tab value to the activity's setTab, so the shown tab follows it.
 */
package com.dorbetia.sawa.growth

import androidx.lifecycle.Observer

/**
 * tab 修改时的回调
 */
class RoomTravelTabObserver(private val activity: RoomTravelActivity) : Observer<RoomTravelActivity.Tab> {
    override fun onChanged(t: RoomTravelActivity.Tab) {
        activity.setTab(t)
    }
}
