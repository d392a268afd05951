/*
 * Applies a photo upload result in the viewer: on success the uploaded URL replaces the photo on
 * the current pager page, otherwise a failure toast is shown.
 */
package com.dorbetia.sawa.profile

import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils

/**
 *  Description : 上传照片回调
 */
class PhotoViewerUploadCallback(
    private val activity: PhotoViewerActivity
) : Action2<Int?, String?> {
    override fun action(result: Int?, data: String?) {
        result as Int
        data as String?
        if (!activity.isSafe()) return
        LoadingDialog.dismissDialog(activity)
        if (result == 0 && data != null) {
            val photo = Photo()
            photo.url = data
            // The replaced slot is the page current when the callback runs, not when the upload
            // started.
            activity.urls[activity.findViewById<ViewPager2>(R.id.pageImages).currentItem] = photo
            activity.findViewById<ViewPager2>(R.id.pageImages).adapter?.notifyItemChanged(activity.findViewById<ViewPager2>(R.id.pageImages).currentItem)
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.upload_photo_failed)
        }
    }
}
