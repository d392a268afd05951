/*
 * Closes the draw result dialog, allowing state loss, then records the click with the Sensors
 * analytics helper.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

private class GameBoxDrawResultDismissClick(private val fragment: GameBoxDrawResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
