/*
 * Finishes the web activity directly on a close tap, skipping any back handling, then reports the
 * click to analytics.
 */
package com.dorbetia.pk.arab.ui.web

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WebViewActivityCloseClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
