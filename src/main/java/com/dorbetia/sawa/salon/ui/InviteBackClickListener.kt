/*
 * Records a tracking event for the back button, finishes the invite screen, then reports the click
 * to the Sensors Data tracker.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class InviteBackClickListener(
    private val activity: SalonInviteAcceptActivity
): View.OnClickListener{
    override fun onClick(v: View) {
        activity.trackAcceptInvite("点击返回按钮", null, null)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
