/*
 * Opens the diamond top-up dialog from the purchase dialog unless a purchase is loading. If the
 * dialog has no activity, nothing opens, but the click is still tracked.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.dorbetia.sawa.pay.ui.DiamondDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyDecorationDialogOpenDiamond(
    private val dialog: BuyDecorationDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.isLoading) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        dialog.lifecycleActivity?.let { DiamondDialogFragment.show(it, 0, true, null) }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
