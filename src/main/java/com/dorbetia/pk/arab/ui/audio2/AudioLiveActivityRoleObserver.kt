/*
 * Ignores the observed list's contents and, on every change, checks whether the current account is
 * host on seat or room admin.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.visibleOrGone

class AudioLiveActivityRoleObserver(
    private val activity: AudioLiveActivity
) : Observer<List<*>> {
    override fun onChanged(t: List<*>?) {
        val isMainSeat = AudioRoomManager.get().seatMic().isHostOnSeat(AccountManager.get().uid)
        val isAdmin = AudioRoomManager.get().users().isRoomAdmin(AccountManager.get().uid)
        // Seat management is shown if either check holds and hidden otherwise.
        activity.contentBinding.seatManage.visibleOrGone(isMainSeat || isAdmin)
        // If both checks hold, the admin label wins; if neither holds, the role becomes the empty
        // string.
        activity.role = when {
            isAdmin -> "管理员"
            isMainSeat -> "主持人"
            else -> ""
        }
    }
}
