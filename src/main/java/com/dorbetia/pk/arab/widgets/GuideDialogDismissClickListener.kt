/*
 * Dismisses the given GuideDialog on click and records the click with the Sensors analytics
 * helper.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GuideDialogDismissClickListener(private val dialog: GuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
