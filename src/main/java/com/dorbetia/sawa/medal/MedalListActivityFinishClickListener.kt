/*
 * Finishes the medal list activity when the attached view is clicked, then reports that click to
 * Sensors Data tracking.
 */
package com.dorbetia.sawa.medal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MedalListActivityFinishClickListener(private val activity: MedalListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
