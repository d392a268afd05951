package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditPhotoActivityPhotoClickListener(private val activity: EditPhotoActivity, private val i: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // An index inside the list opens the viewer at that photo with REQUEST_PHOTO_EDIT. An empty
        // slot starts adding a photo.
        if (activity.photos.size > i) {
            activity.startActivityForResult(
                PhotoViewerActivity.newIntent(activity, activity.photos, i),
                PhotoViewerActivity.REQUEST_PHOTO_EDIT
            )
        }else activity.let { activity ->
            activity.clickIndex = i
            PermissionHelper.requestPermissionIfNeed(activity, "CAMERA", true, EditPhotoEditPictureCallback(activity)) // 权限
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
