/*
 * A single shared observer for failed invite handling; it tracks the failure with the error's
 * message and may show a toast.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils

/**
 * 会话处理邀请失败结果
 */
object LiveIMGrowthInviteFailedObserver : Observer<Any> {
    override fun onChanged(inviteResult: Any?) {
        // Expects a Triple whose second is a ResultError and third an Int; other shapes throw.
        inviteResult as Triple<*, *, *>
        RoomTravelTrackUtils.trackBeInvited(
            "拒绝",
            "失败",
            inviteResult.third as Int,
            "消息",
            (inviteResult.second as ResultError).message
        )
        // A non-empty server toast wins; otherwise a not-found result gets the room-not-found
        // message, and any other error shows nothing.
        when {
            (inviteResult.second as ResultError).toast.isNotEmpty() -> {
                Toasty.showShort((inviteResult.second as ResultError).toast)
            }
            RoomTravelManager.notFound((inviteResult.second as ResultError).result) -> {
                Toasty.showShort(R.string.travel_room_not_found)
            }
        }
    }
}
