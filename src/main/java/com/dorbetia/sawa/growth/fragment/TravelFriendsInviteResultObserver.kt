/*
 * Saves each invite result through RoomTravelManager and logs a be-invited tracking event with the
 * error message.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils

object TravelFriendsInviteResultObserver: Observer<Triple<Int, ResultError, Int>> {
    override fun onChanged(triple: Triple<Int, ResultError, Int>) {
        // Arguments are reordered: third, then first, then the error's result code.
        RoomTravelManager.saveInviteResult(triple.third, triple.first, triple.second.result)
        RoomTravelTrackUtils.trackBeInvited("接受", "失败", triple.third, "页面", triple.second.message)
    }
}
