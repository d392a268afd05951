/*
 * On click, tells the CenterDialog's listener about the negative choice if a listener is set,
 * dismisses the dialog, then tracks the click.
 */
package com.dorbetia.sawa.growth.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class CenterDialogNegativeClickListener(private val target: CenterDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        target.listener?.onClickNegative()
        target.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
