/*
 * Opens the mutual-follow list, FriendType.Friend, in View mode after tracking a page label and a
 * Mine_click_Friend event.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.audioroom.HomeListTrackUtils
import com.dorbetia.pk.arab.ui.friends.FriendListActivity
import com.dorbetia.pk.arab.ui.friends.FriendMode
import com.dorbetia.pk.arab.ui.friends.FriendType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击好友
 */
class FriendClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            // The tracked label uses the mutual-follow wording, so reports for this row appear
            // under that label.
            HomeListTrackUtils.trackMePageOperate("点击互相关注")
            EventReporter.get().create("Mine_click_Friend").report()
            FriendListActivity.start(requireContext(), FriendType.Friend, FriendMode.View)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
