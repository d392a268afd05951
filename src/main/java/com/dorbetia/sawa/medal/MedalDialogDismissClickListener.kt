/*
 * Closes the medal dialog on click, allowing state loss, then reports the clicked view to Sensors
 * Data click tracking.
 */
package com.dorbetia.sawa.medal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MedalDialogDismissClickListener(private val dialog: MedalDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
