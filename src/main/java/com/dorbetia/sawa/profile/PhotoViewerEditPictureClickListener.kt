package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  Description : 编辑图片点击
 */
class PhotoViewerEditPictureClickListener(
    private val activity: PhotoViewerActivity
) : View.OnClickListener{
    override fun onClick(v: View) {
        // The camera permission is requested first, and EditPictureCallback receives
        // the outcome.
        PermissionHelper.requestPermissionIfNeed(activity, "CAMERA", true, EditPictureCallback(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
