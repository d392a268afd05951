package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.sawa.image.ImageViewerActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * [ProfileActivity] 头像点击: opens the avatar full screen; nothing opens before the user is loaded
 * or when there is no avatar.
 */
class ProfileAvatarClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val icon = activity.viewState?.userInfo?.icon
        if (!icon.isNullOrEmpty()) {
            activity.startActivity(ImageViewerActivity.newIntent(activity, listOf(icon), 0))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
