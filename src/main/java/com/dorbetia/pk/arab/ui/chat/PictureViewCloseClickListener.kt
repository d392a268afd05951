/*
 * Close button handler for the picture viewer that finishes the screen, then reports the click for
 * analytics.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PictureViewCloseClickListener(private val activity: PictureViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
