/*
 * Report item handler that calls the dialog's onReportItemClick if one is set, dismisses the
 * dialog after it, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatOperationDialogReportClickListener(private val dialog: IMChatOperationDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onReportItemClick?.invoke()
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
