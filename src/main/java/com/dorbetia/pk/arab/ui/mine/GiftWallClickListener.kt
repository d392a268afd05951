/*
 * Opens the gift wall for the signed-in user after a tracking call. The uid comes from
 * AccountManager at tap time, not from MineFragment2's cached mAccountInfo, so the tap does not
 * wait on that cache.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.giftwall.GiftWallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击礼物墙
 */
class GiftWallClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击我的礼物")
            GiftWallActivity.start(requireContext(), AccountManager.get().uid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
