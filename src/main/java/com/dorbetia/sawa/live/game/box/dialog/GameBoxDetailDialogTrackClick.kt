/*
 * Shared click listener that only records the clicked view with the Sensors analytics helper.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

private object GameBoxDetailDialogTrackClick : View.OnClickListener {
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
