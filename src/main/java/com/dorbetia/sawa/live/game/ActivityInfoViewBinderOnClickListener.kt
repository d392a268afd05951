/*
 * Passes the bound ActivityInfo to the binder's onItemClick callback, if one is set, then reports
 * the click to the analytics auto-track helper.
 */
package com.dorbetia.sawa.live.game

import android.view.View
import com.dorbetia.pk.arab.bean.ActivityInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ActivityInfoViewBinderOnClickListener(
    val binder: ActivityInfoViewBinder,
    val info: ActivityInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.onItemClick?.invoke(info)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
