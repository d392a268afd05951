/*
 * Closes the purchase-success dialog except while its loading view is visible, so an apply request
 * started by the confirm button keeps its dialog. Clicks are tracked on both paths.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View
import androidx.core.view.isVisible

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuySuccessDialogDismiss(
    private val dialog: BuySuccessDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.binding.loading.isVisible) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
