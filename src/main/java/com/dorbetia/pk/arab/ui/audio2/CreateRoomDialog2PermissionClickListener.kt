package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 创建房间前请求录音权限
 */
class CreateRoomDialog2PermissionClickListener(private val dialog: CreateRoomDialog2): View.OnClickListener {
    override fun onClick(v: View?) {
        // Requests RECORD_AUDIO if needed; the outcome goes to CreateRoomPermissionCallback
        // for this dialog.
        PermissionHelper.requestPermissionIfNeed(dialog.activity, "RECORD_AUDIO", true, CreateRoomPermissionCallback(dialog))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
