/*
 * Handles a click on one gift tab: logs the tab's id, then moves the pager to that tab's page only
 * when the page now shown belongs to another tab.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GroupPresentPage
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2TabClickListener
 */

class PresentWindow2TabClickListener constructor(
    private val items: List<GroupPresentPage>,
    private val index: Int,
    private val window: PresentWindow2,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomTravelTrackUtils.trackGiftTab(items[index].id.toString())
        val pager = window.contentView.findViewById<ViewPager2>(R.id.pagePresents)
        // The window converts between pager items and tab indices, so clicking the tab that
        // already owns the current page leaves the pager in place instead of moving it to
        // getPageIndex for that tab.
        if (window.getTabIndex(pager.currentItem) != index) {
            pager.setCurrentItem(window.getPageIndex(index), false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
