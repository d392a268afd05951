/*
 * On click, asks PermissionHelper to request the "CAMERA" permission if needed. It hands over a
 * TipsterRequestCamera built from the activity and REQUEST_IMAGE_2, then reports the click to the
 * analytics auto-track helper.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TipsterImage2CameraPermissionRequest(private val activity: TipsterActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        // Same as the image1 listener; only the request code passed on differs.
        PermissionHelper.requestPermissionIfNeed(
            activity,
            "CAMERA",
            true,
            TipsterRequestCamera(
                activity,
                TipsterActivity.REQUEST_IMAGE_2
            )
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
