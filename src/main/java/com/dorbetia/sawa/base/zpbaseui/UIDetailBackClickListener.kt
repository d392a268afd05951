/*
 * A click runs the activity's own back handling, as the back key would, then records the click for
 * auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UIDetailBackClickListener(val activity: UIDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
