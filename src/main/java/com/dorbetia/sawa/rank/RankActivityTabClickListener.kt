/*
 * Moves the RankActivity view pager to a fixed tab position on click, without a scroll animation,
 * then reports the click for analytics.
 */
package com.dorbetia.sawa.rank

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.TouchSafeViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RankActivityTabClickListener(val activity: RankActivity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Calls setCurrentItem only when the pager is not already on that page.
        if (activity.findViewById<TouchSafeViewPager>(R.id.view_pager).currentItem != position) {
            activity.findViewById<TouchSafeViewPager>(R.id.view_pager).setCurrentItem(position, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
