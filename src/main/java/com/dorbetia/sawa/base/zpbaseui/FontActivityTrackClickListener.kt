/*
 * Records the click and does nothing else, and as an object one instance is shared by every view
 * using it.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object FontActivityTrackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
