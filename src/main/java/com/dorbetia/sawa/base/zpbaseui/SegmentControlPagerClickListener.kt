/*
 * A click smoothly moves the given ZPViewPager2 to the position fixed at construction, then
 * records the click for auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.dorbetia.sawa.base.zpbaseui.widget.ZPViewPager2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SegmentControlPagerClickListener(val pager: ZPViewPager2, val position: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        pager.setCurrentItem(position, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
