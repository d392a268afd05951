/*
 * Opens the upgrade rule page on click and hands the URL to Navigator.defaultHandle with an empty
 * second argument, then tracks the click.
 */
package com.dorbetia.sawa.growth

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.dev.DevConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 升级规则点击
 */
class RoomTravelRuleClickListener(private val activity: RoomTravelActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        DevConfig.getAccessPointHttpUrl()
        // Release and test URLs share the same path and query and differ only in host, chosen by
        // DevConfig.isCurrentReleaseUrl.
        val url = if (DevConfig.isCurrentReleaseUrl()) {
            "https://app.vendor.example/html/room-grow-up-are/ar/rule.html?heightP=80"
        } else {
            "https://test-app.vendor.example/html/room-grow-up-are/ar/rule.html?heightP=80"
        }
        Navigator.defaultHandle(activity, url, "")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
