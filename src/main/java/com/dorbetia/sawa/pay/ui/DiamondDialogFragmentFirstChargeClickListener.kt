/*
 * Opens FirstChargeDialog when the diamond dialog's first-charge entry is clicked, tagged with the
 * DIAMOND_DIALOG entrance. It then reports that entrance click and the view click to analytics,
 * using the same entrance constant the dialog received.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondDialogFragmentFirstChargeClickListener(
        private val fragment: DiamondDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirstChargeDialog(fragment.requireContext(), true, FirstChargeEntrance.DIAMOND_DIALOG)
                .show(fragment.requireContext(), "from DiamondDialog")
        BillingSaUtils.reportFirstRechargeEntranceClick(FirstChargeEntrance.DIAMOND_DIALOG)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
