/*
 * Toggles a user's ban from the chat: given the current state, it records the opposite action for
 * the fragment's uid and asks the view model to apply it.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.ban.BanSource

/**
 * 封禁/解封切换回调
 */
class UserBanToggleListener(private val fragment: LiveIMChatFragment) : (Boolean) -> Unit {
    override fun invoke(isBan: Boolean) {
        // isBan is the state before the toggle, so true leads to unban.
        if (isBan) {
            RoomSaDataUtils.trackCancelBlock(fragment.uid, BanSource.Other)
            fragment.viewModel.unban(fragment.uid)
        } else {
            RoomSaDataUtils.trackSureBlock(fragment.uid, BanSource.Other)
            fragment.viewModel.ban(fragment.uid)
        }
    }
}
