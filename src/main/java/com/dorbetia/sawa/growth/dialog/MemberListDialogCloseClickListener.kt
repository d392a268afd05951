/*
 * Dismisses the MemberListDialog on click, allowing state loss, and then reports the click to the
 * analytics tracker.
 */
package com.dorbetia.sawa.growth.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class MemberListDialogCloseClickListener(private val target: MemberListDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        target.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
