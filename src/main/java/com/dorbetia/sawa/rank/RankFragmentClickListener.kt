/*
 * Asks the RankFragment to select the item at the stored position on click, then records the click
 * for analytics.
 */
package com.dorbetia.sawa.rank

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RankFragmentClickListener(private val fragment: RankFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setItem(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
