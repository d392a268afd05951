/*
 * Opens the current user's profile page from the avatar row, using the account info that
 * MineFragment2 keeps in mAccountInfo.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击头像打开个人主页
 */
class AvatarClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            // Nothing is tracked or opened until an account has been observed. Inside the block,
            // uid belongs to mAccountInfo, and the profile opens with the ME_LIST source.
            mAccountInfo?.apply {
                HomeListTrackUtils.trackMePageOperate("点击头像行")
                EventReporter.get().create("Mine_go_MyPersonal").report()
                ProfileActivity.launch(requireContext(), uid, ProfileSource.ME_LIST)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
