/*
 * Dismisses the input password dialog when clicked, then reports the click to Sensors Data
 * tracking.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class InputPasswordCloseClickListener(private val window: InputPasswordDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
