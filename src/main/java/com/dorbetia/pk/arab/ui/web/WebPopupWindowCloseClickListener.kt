/*
 * Dismisses the web popup outright on a close tap, with no back step, then reports the click to
 * analytics.
 */
package com.dorbetia.pk.arab.ui.web

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WebPopupWindowCloseClickListener(private val window: WebPopupWindow): View.OnClickListener {

    override fun onClick(view: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
