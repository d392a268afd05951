/*
 * Closes the CenterDialog on click only if it is cancelable, and reports the click to the
 * analytics tracker either way.
 */
package com.dorbetia.sawa.growth.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class CenterDialogDismissClickListener(private val target: CenterDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (target.isCancelable) {
            target.dismissAllowingStateLoss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
