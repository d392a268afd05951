/*
 * Handles a failed invite acceptance: the ResultError's result code is saved as the invite's
 * status, the binder is refreshed and the failure is tracked with the error message.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils

/**
 * 会话接受邀请失败结果
 */
class LiveIMGrowthInviteResultObserver(private val binder: LiveIMGrowthInviteMessageViewBinder) :
    Observer<Any> {
    override fun onChanged(inviteResult: Any) {
        inviteResult as Triple<*, *, *>
        // Unlike the accept and reject paths, the stored status is the error's result rather than
        // a fixed 1 or 2.
        RoomTravelManager.saveInviteResult(
            inviteResult.third as Int,
            inviteResult.first as Int,
            (inviteResult.second as ResultError).result
        )
        binder.onNotify?.invoke()
        RoomTravelTrackUtils.trackBeInvited(
            "接受",
            "失败",
            inviteResult.third as Int,
            "消息",
            (inviteResult.second as ResultError).message
        )
    }
}
