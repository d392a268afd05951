/*
 * Closes the first-charge dialog. It first reports the close-button click with the dialog's
 * entrance through BillingSaUtils, then logs the view click.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.View
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FirstChargeDialogCloseListener(private val dialog: FirstChargeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        BillingSaUtils.reportRechargePopupClick(dialog.entrance, "关闭按钮")
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where plain
        // dismiss would throw.
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
