/*
 * Makes the big emoji dialog request its data again, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Desc: BigEmojiDialog 重新加载
 */
class BigEmojiDialogRetryListener(private val dialog: BigEmojiDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.requestData()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
