/*
 * Opens the image viewer on a tapped profile photo, passing the photo URLs in reversed order.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.sawa.image.ImageViewerActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  Description : 照片点击
 */
class PersonalEditPhotoClickListener(
    private val activity: PersonalEditActivity,
    private val userInfo: UserSubInfo,
    private val count: Int,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val photoList = userInfo.photos?.map { it.url }?.reversed() ?: listOf()
        // The start index is mirrored to match the reversal: with count 5 and index 1 the viewer
        // starts at 3.
        activity.startActivity(ImageViewerActivity.newIntent(activity, photoList, count - index - 1))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
