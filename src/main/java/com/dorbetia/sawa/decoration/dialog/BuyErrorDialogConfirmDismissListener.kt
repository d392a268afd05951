/*
 * Closes the purchase-error dialog with dismissAllowingStateLoss, so it dismisses even after state
 * is saved, then tracks the click.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyErrorDialogConfirmDismissListener(private val dialog: BuyErrorDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
