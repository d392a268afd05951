/*
 * Closes the FQA screen when its back view is clicked, then reports the click to the analytics
 * helper.
 */
package com.dorbetia.sawa.fqa

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FqaActivityBackClickListener(private val activity: FqaActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
