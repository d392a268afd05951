/*
 * Opens the purchase dialog for the previewed item on the enter-animation tab. The purchase dialog
 * is nested in the preview's child fragment manager. With no item, the tap is only tracked.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EnterAnimPreviewDialogBuy(
    private val dialog: EnterAnimPreviewDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = dialog.item
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        BuyDecorationDialog.show(
            dialog.childFragmentManager,
            DecorationMallActivity.Tab.ENTER_ANIMATION,
            item,
            null
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
