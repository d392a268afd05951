/*
 * Opens the list of accounts the user follows, after tracking the tap with a page label and a
 * Mine_click_Follow event.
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
 * 点击关注
 */
class FollowClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            HomeListTrackUtils.trackMePageOperate("点击关注")
            EventReporter.get().create("Mine_click_Follow").report()
            // Uses the same launcher as the fans and friend listeners and differs only in
            // FriendType.Follow; View mode is passed here too.
            FriendListActivity.start(requireContext(), FriendType.Follow, FriendMode.View)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
