/*
 * Shared click listener whose only job is to report the clicked view to the Sensors Data
 * auto-track helper.
 */
package com.dorbetia.sawa.base.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object FullScreenDialogClickTracker : View.OnClickListener {
    override fun onClick(v: View?) = SensorsDataAutoTrackHelper.trackViewOnClick(v)
}
