/*
 * Start button: asks the start dialog's view model to start, then records the click for analytics.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

private class GameBoxStartClick(private val dialog: GameBoxStartDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.viewModel.start()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
