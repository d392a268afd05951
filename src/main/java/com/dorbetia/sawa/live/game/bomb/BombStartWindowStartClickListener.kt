/*
 * Handles the start button. It locks the button for one second against repeated taps and requires
 * at least three selected players. It then shows a loading dialog and asks the view model to start
 * the game with the room id, mode and selected uids; the play-game observer later hides the
 * dialog.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombStartWindowStartClickListener(val window: BombStartWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.isEnabled = false
        // The re-enable is posted before the size check, so the lock lifts even when the tap is
        // rejected.
        v.postDelayed(BombStartWindowEnableViewRunnable(v), 1000)
        // Example: with two players selected, only the not-enough-users toast appears and no
        // request is sent.
        if(window.selectedUids.size < 3) {
            Toasty.showShort(R.string.bomb_game_no_enough_user_tips)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        LoadingDialog.showDialog(window.activity)
        window.viewModel.playGame(window.roomId, window.mode, window.selectedUids)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
