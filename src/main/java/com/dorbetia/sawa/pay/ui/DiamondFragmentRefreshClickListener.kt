/*
 * Reloads DiamondFragment's data through refreshData when its error message is tapped, then
 * reports the click to analytics.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondFragmentRefreshClickListener(
        private val fragment: DiamondFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.refreshData()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
