/*
 * Closes the SawaInputDialog with dismissAllowingStateLoss, which does not throw after state has
 * been saved, then reports the click to analytics.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SawaInputDialogDismissClickListener(private val dialog: SawaInputDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
