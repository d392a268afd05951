/*
 * Closes the purchase-error dialog on tap, with no loading check and allowing state loss, then
 * reports the click to analytics.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyErrorDialogRootDismissListener(private val dialog: BuyErrorDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
