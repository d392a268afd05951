/*
 * Back icon click acts like the system back button, then reports the click to Sensors analytics.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  Description : 返回图标点击
 */
class PhotoViewerBackClickListener(
    private val activity: PhotoViewerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
