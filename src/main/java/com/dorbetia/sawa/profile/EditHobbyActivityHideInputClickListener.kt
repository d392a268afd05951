/*
 * Hides the hobby screen's input when the attached view is clicked, then logs the click.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditHobbyActivityHideInputClickListener(private val activity: EditHobbyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.hideInput()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
