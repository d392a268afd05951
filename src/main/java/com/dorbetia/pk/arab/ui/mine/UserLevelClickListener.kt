package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.ui.level.UserLevelActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 用户等级
 */
class UserLevelClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击我的等级")
            // Started through the fragment itself, while the intent is built from
            // activity; the label above is the tracked event name.
            startActivity(Intent(activity, UserLevelActivity::class.java))

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
