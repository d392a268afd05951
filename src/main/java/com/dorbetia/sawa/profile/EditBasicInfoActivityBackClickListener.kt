/*
 * Sends a back-button click on the basic-info edit screen to the activity's back handling, then
 * logs the click.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditBasicInfoActivityBackClickListener(private val activity: EditBasicInfoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
