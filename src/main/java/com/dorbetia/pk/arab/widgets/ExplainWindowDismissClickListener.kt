/*
 * Dismisses the given ExplainWindow on click and records the click with the Sensors analytics
 * helper.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExplainWindowDismissClickListener(private val window: ExplainWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
