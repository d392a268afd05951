/*
 * Click handler for one indicator entry: it smooth-scrolls whichever of the indicator's ViewPager
 * or ViewPager2 is set to this entry's page, then reports the click to Sensors Data auto-tracking.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 指示器条目的点击事件, 切换到对应页面
 */
class NavigationBarPopupIndicatorOnClickListener(
        private val indicator: NavigationBarPopupIndicator,// 指示器
        private val position: Int// 条目对应的页面位置
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取viewpager
        val viewPager = indicator.viewPager
        viewPager?.setCurrentItem(position,true)
        indicator.viewPager2?.setCurrentItem(position,true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
