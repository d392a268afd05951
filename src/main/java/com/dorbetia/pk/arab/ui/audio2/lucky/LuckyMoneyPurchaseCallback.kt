/*
 * Runs after the purchase dialog that the send flow opens, and reopens lucky money once a recharge
 * result arrives.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity

class LuckyMoneyPurchaseCallback(
    private val activity: AudioLiveActivity,
) : Action1<RechargeInfo?> {
    override fun action(rechargeInfo: RechargeInfo?) {
        val weakChargeInfo = rechargeInfo as RechargeInfo?
        if (weakChargeInfo != null) {
            if (activity.isSafe()) {
                activity.showLuckyMoney()
            }
        }
    }
}
