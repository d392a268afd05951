/*
 * Handles a tap on the about row of MineFragment2: it records a page-operation tracking event with
 * a fixed label, then starts AboutActivity from the hosting activity.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.about.AboutActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击关于我们
 */
class AboutClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击关于我们")
            requireActivity().startActivity(Intent(activity, AboutActivity::class.java))
        }
        // The Sensors click report runs last, outside the fragment block.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
