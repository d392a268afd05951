/*
 * When the first-charge tip animation ends, hides the tip view, calls setShowFirstChargeTip on the
 * first-charge ViewModel and refreshes the game box pendant from the room's synced box status.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import android.view.animation.Animation
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class FirstChargeAnimationListener(private val activity: AudioLiveActivity): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.contentBinding.firstChargeTipView.visibility = View.GONE
        activity.mFirstChargeViewModel.setShowFirstChargeTip()
        // Expects the status model stored for this room id to be a RoomStatusModel; the cast
        // throws if it is any other type.
        activity.updateGameBoxPendant(
            (StatusSyncManager.getStatusModel(activity.mRoomInfo.roomId) as RoomStatusModel).boxStatus.get()
        )
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
