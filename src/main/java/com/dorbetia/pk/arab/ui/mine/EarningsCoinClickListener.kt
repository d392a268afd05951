/*
 * Tracks a tap on the coin row with a fixed label and starts EarningsCoinActivity from the host
 * activity. requireActivity() throws if the fragment is detached, so the tap must arrive while it
 * is attached.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.ui.wallet.EarningsCoinActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击我的金币
 */
class EarningsCoinClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击我的金币")
            requireActivity().startActivity(Intent(activity, EarningsCoinActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
