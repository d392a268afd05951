/*
 * Click listener that closes the launch holder's parent dialog fragment with
 * dismissAllowingStateLoss, then reports the click to the Sensors Data tracker.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LaunchDismissClick (
    private val holder: LaunchLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        this.holder.parentFrag.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
