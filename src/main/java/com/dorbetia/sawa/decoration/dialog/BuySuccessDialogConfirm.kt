/*
 * Applies a bought item from the purchase-success dialog. The level-frame tab calls wearHeaddress
 * and any other tab calls setApproach, both with the item's id. The loading view serves as the
 * busy flag: while it is visible, or when no item is set, a tap only gets tracked.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View
import androidx.core.view.isVisible

import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuySuccessDialogConfirm(
    private val dialog: BuySuccessDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.binding.loading.isVisible) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val item = dialog.item
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Shown before the request so a second tap during the call stops at the visibility check
        // above.
        dialog.binding.loading.isVisible = true
        if (dialog.tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
            dialog.decorationViewModel.wearHeaddress(item.itemId)
        } else {
            dialog.decorationViewModel.setApproach(item.itemId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
