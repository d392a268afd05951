/*
 * Click handler that closes the blacklist screen by finishing the activity, then reports the click
 * to the Sensors analytics tracker.
 */
package com.dorbetia.sawa.live.blacklist

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomBlackListBackClickListener(
        private val activity: RoomBlackListActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
