package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.setting.SettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击设置
 */
class SettingClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击设置")
            // Started through the fragment itself, while the intent is built from
            // activity; the label above is the tracked event name.
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
