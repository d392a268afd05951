/*
 * Cancel button of the record permission window: it dismisses the window first, then reports
 * DENIED to the optional callback, then reports the click to analytics.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecordPermissionWindowCancelClickListener(private val window: RecordPermissionWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        window.dismiss()
        window.callback?.invoke(RecordPermissionWindow.Result.DENIED)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
