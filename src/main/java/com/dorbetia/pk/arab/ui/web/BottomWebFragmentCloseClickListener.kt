/*
 * Closes the bottom web sheet on a tap unless its web UI handles the tap as a back step, then
 * reports the click to analytics.
 */
package com.dorbetia.pk.arab.ui.web

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomWebFragmentCloseClickListener(private val fragment: BottomWebFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.webUI.onBackPressed()) {
            fragment.dismissAllowingStateLoss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
