/*
 * Shows or hides the mic toggle and the emoji icon on each seat list change, depending on whether
 * the current user holds a seat. The user's seat is looked up by uid through the audio room
 * manager, not taken from the list that is passed in.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.live.seat.data.SeatInfo


class SeatsChangedObserver(
    private val activity: AudioLiveActivity
) : Observer<List<SeatInfo?>> {
    override fun onChanged(it: List<SeatInfo?>) {
        val uid = AccountManager.get().uid
        val mySeatInfo = AudioRoomManager.get().seatMic().getSeatInfo(uid)
        if (mySeatInfo != null) {
            activity.contentBinding.mic.visibility = View.VISIBLE
            // The selected state mirrors whether the user's mic is open.
            activity.contentBinding.mic.isSelected = mySeatInfo.micOpen
            // The listener is replaced on every change, so the toggle always holds the latest seat
            // info.
            activity.contentBinding.mic.setOnClickListener(
                SeatMicToggleClickListener(
                    uid,
                    mySeatInfo
                )
            )
            activity.contentBinding.gifIcon.visibility = View.VISIBLE
            activity.contentBinding.gifIcon.setAntiShakeListener(block = ConfigMicStateShowEmojiClick(activity))
        } else {
            // GONE removes both controls from the layout while the user has no seat.
            activity.contentBinding.mic.visibility = View.GONE
            activity.contentBinding.gifIcon.visibility = View.GONE
        }
    }
}
