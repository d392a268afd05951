/*
 * Opens the first-charge dialog from the present window, marking the present window as its
 * entrance, and reports that entrance.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2FirstChargeClickListener
 */

class PresentWindow2FirstChargeClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A dialog already held is closed before a new one replaces it in the window's field, so
        // only one is referenced at a time; the dismiss listener later closes the one stored here.
        window.firstChargeDialog?.dismiss()
        FirstChargeEntrance.PRESENT_WINDOW.also { entrance ->
            FirstChargeDialog(window.activity, false, entrance).also {
                window.firstChargeDialog = it
                it.show(window.activity.supportFragmentManager, "firstChargeDialog")
            }
            BillingSaUtils.reportFirstRechargeEntranceClick(entrance)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
