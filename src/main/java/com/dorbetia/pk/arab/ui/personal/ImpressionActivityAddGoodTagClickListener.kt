/*
 * Handles a view click by calling addCustomTag with 1, then passes the view to Sensors Data click
 * tracking.
 */
package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImpressionActivityAddGoodTagClickListener(
    private val activity: ImpressionActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.addCustomTag(1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
