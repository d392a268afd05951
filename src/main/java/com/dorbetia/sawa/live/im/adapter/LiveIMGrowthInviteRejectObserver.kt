/*
 * Handles a successful invite rejection: saves the outcome, refreshes the binder, then shows a
 * formatted toast and tracks the event.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.bean.RejectInviteMsg

/**
 * 会话拒绝邀请结果
 */
class LiveIMGrowthInviteRejectObserver(val binder: LiveIMGrowthInviteMessageViewBinder) :
    Observer<Any> {
    override fun onChanged(inviteResult: Any) {
        inviteResult as Triple<*, *, *>
        // Stores status 2 for this invite; the accept observer stores 1 instead.
        RoomTravelManager.saveInviteResult(inviteResult.third as Int, inviteResult.first as Int, 2)
        binder.onNotify?.invoke()
        // The second element must be a RejectInviteMsg; its room name and period fill the string's
        // two format slots in that order.
        val rejectMsg = inviteResult.second as RejectInviteMsg
        val toast = String.format(getString(R.string.growth_invite_rejected), rejectMsg.roomName, rejectMsg.period)
        Toasty.showShort(toast)
        RoomTravelTrackUtils.trackBeInvited(
            "拒绝",
            "成功",
            inviteResult.third as Int,
            "消息"
        )
    }
}
