/*
 * Back button handler that runs the screen's normal back handling, then tracks the click for
 * analytics.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 返回按钮点击事件
 */
class IMChatBackClickListener(private val activity: IMChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
