/*
 * Every click shows a fixed "left icon" toast and records the click, and as an object it keeps no
 * state between clicks.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.dorbetia.sawa.base.extension.toast
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object SegmentControlToastClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        toast("left icon")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
