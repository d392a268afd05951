/*
 * Handles a tap on one recharge item in DiamondAdapter. It logs a confirm-recharge analytics event
 * with the current balance, price and diamond count, then hands the item to the adapter's item
 * click listener, and finally records the view click.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.sawa.pay.WalletRepository
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondAdapterRechargeClickListener(
        private val info: RechargeInfo,
        private val adapter: DiamondAdapter,
        private val holder: DiamondViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 神策埋点：
        val balance = WalletRepository.diamondBalance
        SensorsManager.get().confirmRecharge(
                SensorsManager.RechargeEntranceType.MALL,
                balance,
                info.amount,
                info.diamonds
        )
        // bindingAdapterPosition is read at click time, so it reflects the holder's current
        // position rather than the one it had when bound.
        adapter.onItemClickListener.onItemClick(holder.bindingAdapterPosition, info)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
