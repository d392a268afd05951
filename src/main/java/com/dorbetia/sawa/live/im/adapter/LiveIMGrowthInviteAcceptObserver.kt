/*
 * Handles a successful invite acceptance result: stores the outcome, refreshes the binder, shows a
 * toast and tracks the event.
 */
package com.dorbetia.sawa.live.im.adapter

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils

/**
 * 会话接受邀请结果
 */
class LiveIMGrowthInviteAcceptObserver(val binder: LiveIMGrowthInviteMessageViewBinder) :
    Observer<Any> {
    override fun onChanged(inviteResult: Any) {
        // The result must be a Triple whose first and third are Int; any other shape throws
        // ClassCastException.
        inviteResult as Triple<*, *, *>
        // Status 1 is stored for this invite, while the reject observer stores 2.
        RoomTravelManager.saveInviteResult(inviteResult.third as Int, inviteResult.first as Int, 1)
        binder.onNotify?.invoke()
        val toast = getString(R.string.growth_invite_accepted, inviteResult.second.toString())
        Toasty.showShort(toast)
        // Throws if no account info is loaded, because the value is force-unwrapped.
        val uid = AccountManager.get().accountInfo.value!!.displayUid
        RoomTravelTrackUtils.trackBeInvited(
            "接受",
            "成功",
            uid,
            "消息"
        )
    }
}
