/*
 * Dismisses the start window when clicked, then reports the click to the analytics helper.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombStartWindowDismissClickListener(val dialog: BombStartWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
