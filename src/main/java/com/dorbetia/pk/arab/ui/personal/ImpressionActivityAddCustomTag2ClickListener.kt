package com.dorbetia.pk.arab.ui.personal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ImpressionActivityAddCustomTag2ClickListener(
    private val activity: ImpressionActivity,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Passes 2 to addCustomTag; the tag-1 listener passes 1.
        activity.addCustomTag(2)
        SensorsDataAutoTrackHelper.trackViewOnClick(p0)
    }
}
