/*
 * Opens BillsActivity from DiamondFragment when the bills entry is clicked, building the Intent
 * from the fragment's context, then reports the click to analytics.
 */
package com.dorbetia.sawa.pay.ui

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.splash.BillsActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondFragmentBillsClickListener(
        private val fragment: DiamondFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.context, BillsActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
