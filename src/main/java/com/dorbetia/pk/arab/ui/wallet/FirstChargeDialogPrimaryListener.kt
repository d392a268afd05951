/*
 * Handles the first-charge dialog's main button. The reported label depends on fromCharge. After
 * the dialog is dismissed, nothing more happens when fromCharge is true. Otherwise the user is
 * sent to buy diamonds: inside AudioLiveActivity its purchase dialog opens in place, and anywhere
 * else DiamondActivity starts.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.pay.ui.DiamondActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FirstChargeDialogPrimaryListener(private val dialog: FirstChargeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        BillingSaUtils.reportRechargePopupClick(dialog.entrance, if (dialog.fromCharge) "我知道了" else "前往充值")
        dialog.dismissAllowingStateLoss()
        if (!dialog.fromCharge) {
            // The host is detected through mContext. When it is an AudioLiveActivity, the purchase
            // dialog opens over it instead of a new screen starting.
            val context = dialog.mContext
            if (context is AudioLiveActivity) {
                context.showPurchaseDialog(true, null)
            } else {
                dialog.startActivity(Intent(dialog.activity, DiamondActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
