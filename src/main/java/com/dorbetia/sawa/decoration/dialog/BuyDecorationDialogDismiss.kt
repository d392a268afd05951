/*
 * Closes the purchase dialog on tap, except while a purchase is loading, so a buy in progress
 * keeps its dialog. The click is reported to analytics on both paths.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyDecorationDialogDismiss(private val dialog: BuyDecorationDialog)
    : View.OnClickListener {

    override fun onClick(v: View) {
        if (dialog.isLoading) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
