/*
 * Opens DiamondActivity from the diamond wallet row after three reports: a page-operation label, a
 * Mine_click_Wallet event and a recharge-entry event.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.pay.ui.DiamondActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击钻石钱包
 */
class DiamondWalletClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击钻石余额")
            EventReporter.get().create("Mine_click_Wallet").report()
            // The recharge entry is reported with the ACCOUNT entrance type before DiamondActivity
            // starts.
            SensorsManager.get().enterRecharge(SensorsManager.RechargeEntranceType.ACCOUNT)
            requireActivity().startActivity(Intent(activity, DiamondActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
