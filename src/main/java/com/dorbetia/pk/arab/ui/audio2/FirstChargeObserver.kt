/*
 * Reacts to first-charge changes by reading the view model's showFirstChargeTip, not the delivered
 * flag. When it is set, the show and move runnables are posted on the tip view. Otherwise the tip
 * is hidden and the game box pendant is refreshed from the room's box status.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class FirstChargeObserver(
    private val activity: AudioLiveActivity
) : Observer<Boolean> {

    override fun onChanged(flag: Boolean) {
        if (activity.mFirstChargeViewModel.showFirstChargeTip) {
            activity.contentBinding.firstChargeTipView.postDelayed(activity.showFirstChargeRunnable, 60000)
            // The move runnable runs 6150 ms after the show runnable (66150 minus 60000).
            activity.contentBinding.firstChargeTipView.postDelayed(activity.moveFirstChargeTipRunnable, 66150L)
        } else {
            activity.contentBinding.firstChargeTipView.visibility = View.GONE
            activity.updateGameBoxPendant(
                (StatusSyncManager.getStatusModel(activity.mRoomInfo.roomId) as RoomStatusModel).boxStatus.get()
            )
        }
    }
}
