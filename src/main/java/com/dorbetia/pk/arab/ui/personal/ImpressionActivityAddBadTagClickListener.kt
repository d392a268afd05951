/*
 * Handles a view click by asking the activity to add a custom tag, then passes the view to Sensors
 * Data click tracking.
 */
package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImpressionActivityAddBadTagClickListener(
    private val activity: ImpressionActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes 2 to addCustomTag; the good-tag listener passes 1.
        activity.addCustomTag(2)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
