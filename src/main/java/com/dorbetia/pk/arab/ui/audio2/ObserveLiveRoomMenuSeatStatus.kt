/*
 * Updates the seat status item of the room menu window when the observed id set changes, but only
 * for users who are neither owner nor host.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class ObserveLiveRoomMenuSeatStatus(private val activity: AudioLiveActivity) : DefaultObserver<Set<Int>> {
    override fun onChange(value: Set<Int>) {
        if (!AudioRoomManager.get().pk().isOwnerOrHost()) {
            // A uid missing from the set hides the seat status; a missing menu window means
            // nothing happens.
            if (!value.contains(AccountManager.get().uid)) {
                activity.getWindow(LiveRoomMenuWindow::class.java)?.hideSeatStatus()
            } else if (activity.mRoomInfo.seatStatus != 3) {
                activity.getWindow(LiveRoomMenuWindow::class.java)
                    ?.showSeatStatus(activity.mRoomInfo.seatStatus == 2)
            }
        }
    }
}
