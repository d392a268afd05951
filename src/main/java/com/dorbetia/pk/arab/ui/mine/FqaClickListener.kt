/*
 * Opens FqaActivity from the help and feedback row after two tracking calls.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.fqa.FqaActivity
import com.dorbetia.sawa.fqa.FqaSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击帮助与反馈
 */
class FqaClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击帮助与反馈")
            // Besides the shared page-operation label, the FAQ entry event is recorded through
            // FqaSaUtils before the screen starts.
            FqaSaUtils.trackEnterFqa()
            requireActivity().startActivity(Intent(activity, FqaActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
