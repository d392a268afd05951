/*
 * Reports the banner click with its link for every banner type, then branches on type. Type 0
 * opens the link through Navigator and sends a second event with the link. Type 1 opens the
 * profile of bannerItem.uid from BaseApp.sTopActivity. Any other type is only reported and
 * tracked.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BannerInnerHolderClickListener(
    private val holder: BannerInnerHolder
): View.OnClickListener {
    override fun onClick(v: View) {
        RoomSaDataUtils.onHomeBannerClick(holder.bannerItem.link)
        when (holder.bannerItem.type) {
            0 -> {
                Navigator.defaultHandle(holder.imageView.context, holder.bannerItem.link, holder.bannerItem.name)
                EventReporter.get().create("VoiceList_click_Banner").str1(holder.bannerItem.link).int1(2).report()
            }
            1 -> {
                ProfileActivity.launch(BaseApp.sTopActivity, holder.bannerItem.uid, ProfileSource.PROFILE_OTHER)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
