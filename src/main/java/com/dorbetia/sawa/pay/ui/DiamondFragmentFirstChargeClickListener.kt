/*
 * Opens FirstChargeDialog from the diamond page's first-charge entry, tagged DIAMOND_PAGE. It then
 * reports the entrance click and the view click to analytics, mirroring the dialog version with a
 * different entrance and show tag.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondFragmentFirstChargeClickListener(
        private val fragment: DiamondFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirstChargeDialog(fragment.requireContext(), true, FirstChargeEntrance.DIAMOND_PAGE)
                .show(fragment.requireContext(), "from DiamondFragment")
        BillingSaUtils.reportFirstRechargeEntranceClick(FirstChargeEntrance.DIAMOND_PAGE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
