/*
 * On click, asks PermissionHelper for the STORAGE_LIST permission key, passing true and a
 * RoomTravelActivityBindCallback built on this activity as the runnable, then tracks the click.
 */
package com.dorbetia.sawa.growth

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 请求存储权限的点击
 */
class RoomTravelStoragePermissionClickListener(private val activity: RoomTravelActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val runnable = RoomTravelActivityBindCallback(activity)
        PermissionHelper.requestPermissionIfNeed(activity, "STORAGE_LIST", true, runnable)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
