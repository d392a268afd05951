/*
 * On click, opens the game result dialog through the activity's helper, passing false, then
 * reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudioLiveActivityGameResultClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.gameResultHelper.showGameResultDialog(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
