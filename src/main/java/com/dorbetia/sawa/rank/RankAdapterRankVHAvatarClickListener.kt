/*
 * Turns a lambda into a click listener: it runs the lambda with the clicked view first, then
 * reports the click for analytics.
 */
package com.dorbetia.sawa.rank

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RankAdapterRankVHAvatarClickListener(
    private val function: (view: View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
