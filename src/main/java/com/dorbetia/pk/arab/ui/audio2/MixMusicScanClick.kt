/*
 * Click listener that opens ScanMusicActivity from the mix music window's activity, then reports
 * the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MixMusicScanClick(private val window: MixMusicWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        window.mActivity.startActivity(Intent(window.mActivity, ScanMusicActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
