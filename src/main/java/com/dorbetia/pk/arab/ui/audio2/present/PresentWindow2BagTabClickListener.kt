/*
 * Handles a click on the bag tab of the present window: with no bag pages it shows an empty-bag
 * toast, otherwise it moves the present pager to the last bag page and logs the tab choice.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2BagTabClickListener
 */

class PresentWindow2BagTabClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (window.viewModel.inPackagePresentPageCount == 0) {
            AppUtils.showLongToast(window.activity, R.string.bag_empty)
        } else {
            // The target is the bag page count minus one, so with three bag pages the pager jumps
            // without animation to item 2.
            val lastPackagePage = window.viewModel.inPackagePresentPageCount - 1
            if (lastPackagePage >= 0) {
                window.contentView.findViewById<ViewPager2>(R.id.pagePresents).setCurrentItem(lastPackagePage, false)
            }
            RoomTravelTrackUtils.trackGiftTab("背包")
        }
        // The click reaches the analytics helper on both branches, including the empty-bag toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
