/*
 * Closes the tipster activity on click, then reports the click to the analytics auto-track helper.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TipsterCloseListener(private val activity: TipsterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
