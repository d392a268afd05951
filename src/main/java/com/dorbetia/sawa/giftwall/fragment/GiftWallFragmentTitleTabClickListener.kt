/*
 * Click handler for a top title tab: jumps the gift wall pager to its fixed index with smooth
 * scrolling off and forwards the clicked view to Sensors Data tracking.
 */
package com.dorbetia.sawa.giftwall.fragment

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 顶部标签点击事件
 */
class GiftWallFragmentTitleTabClickListener(
        private val fragment: GiftWallFragment,
        private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.viewPager.setCurrentItem(index, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
