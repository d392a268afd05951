/*
 * Closes the given RankActivity when clicked, then reports the click to the Sensors analytics
 * auto-track helper.
 */
package com.dorbetia.sawa.rank

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RankActivityFinishClickListener(val activity: RankActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
