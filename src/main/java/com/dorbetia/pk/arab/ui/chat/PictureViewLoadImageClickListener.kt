/*
 * Retry handler that asks the picture viewer to load the url captured at construction again, then
 * tracks the click.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 重新加载图片 item 的点击
 */
class PictureViewLoadImageClickListener(private val activity: PictureViewActivity,
                                        private val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loadImage(url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
