/*
 * Dismisses the medal half-screen fragment on click, allowing state loss, and then records the
 * click with Sensors Data tracking.
 */
package com.dorbetia.sawa.medal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MedalHalfScreenFragmentDismissClickListener(private val fragment: MedalHalfScreenFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
