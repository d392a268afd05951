/*
 * Passes a click on the give-away button to the view model's giveAway action and then records the
 * click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2GiveAwayClickListener
 */

class PresentWindow2GiveAwayClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.viewModel.giveAway()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
