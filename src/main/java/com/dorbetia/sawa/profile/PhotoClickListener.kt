/*
 * Opens the image viewer on a tapped profile photo, logging a gallery event first.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.image.ImageViewerActivity

class PhotoClickListener(
        private val fragment: ProfileInformationFragment,
        private val count: Int,
        private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With count 5 and index 1, num is 3, the slot photo 1 takes once the URL list is reversed
        // below.
        val num = this.count - this.index - 1
        // SA 点击图片
        RoomSaDataUtils.trackProfile(fragment.uid, fragment.source, ProfileOperationType.TO_GALLERY)
        fragment.startActivity(ImageViewerActivity.newIntent(fragment.requireContext(), fragment.viewState?.userInfo?.photos?.map { it.url }?.reversed() ?: emptyList(), num))
    }
}
