/*
 * Tracks the tap under a fixed page-operation label and then starts DecorationCenterActivity with
 * the fragment's context; the Sensors click report follows outside the fragment block.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击装饰中心
 */
class DecorationCenterClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击装饰中心")
            DecorationCenterActivity.start(requireContext())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
