/*
 * Opens BillsActivity from the earnings-coin screen and logs the click. The intent carries one
 * extra, FROM set to FROM_GOLD_COIN, which marks this screen as the entry point.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.splash.BillsActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EarningsCoinBillsListener(private val activity: EarningsCoinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
       val intent = Intent(activity, BillsActivity::class.java)
                intent.putExtra("FROM", "FROM_GOLD_COIN")
                activity.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
