/*
 * Shows the first-charge dialog's rules panel after reporting the click. The panel is inflated
 * only on first use and cached in dialog.principleLayout, so later clicks just make
 * principleContainer visible. Its close button hides the container without removing the views, so
 * the same panel is reused.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.LayoutInflater
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FirstChargeDialogRuleListener(private val dialog: FirstChargeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        BillingSaUtils.reportRechargePopupClick(dialog.entrance, "查看规则")
        var principleLayout = dialog.principleLayout
        if (principleLayout == null) {
            // With attachToRoot true, the layout is added to principleContainer and inflate
            // returns the container itself, not the inflated layout, so the cached value and the
            // findViewById search both refer to the container.
            principleLayout = LayoutInflater.from(dialog.context).inflate(R.layout.layout_first_charge_privlige, dialog.principleContainer, true)
            dialog.principleLayout = principleLayout
            principleLayout.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.principleContainer.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Runs on every click, including the first, after any inflation above.
        dialog.principleContainer.visibility = View.VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
