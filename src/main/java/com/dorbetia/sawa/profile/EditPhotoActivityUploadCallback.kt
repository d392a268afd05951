/*
 * Handles a finished photo upload. When the result is 0 with a URL and clickIndex is non-negative,
 * it appends a new Photo to activity.photos and calls updatePhotoUI. Any other result shows a
 * failure toast.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils

class EditPhotoActivityUploadCallback(private val activity: EditPhotoActivity) : Action2<Int?, String?> {
    override fun action(result: Int?, data: String?) {
        val res = result as Int
        val imgUrl = data as String?
        if (!activity.isSafe()) return
        LoadingDialog.dismissDialog(activity)
        if (res == 0 && imgUrl != null) {
            if (activity.clickIndex >= 0) {
                val photo = Photo()
                photo.url = imgUrl
                activity.photos.add(photo)
                activity.updatePhotoUI()
            }
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.update_too_heavy_update_failed)
        }
    }

}
