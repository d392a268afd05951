/*
 * A tab click smoothly moves whichever pager the indicator holds to this tab's fixed position,
 * then records the click.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dorbetia.sawa.base.zpbaseui.widget.ZPViewPager2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NavigationBarIndicatorClickListener(val indicator: NavigationBarIndicator, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both pagers are checked for null and moved on their own, so either one, both or neither
        // may be set.
        val viewPager: ViewPager? = indicator.viewPager
        viewPager?.setCurrentItem(position, true)
        val viewPager2: ZPViewPager2? = indicator.viewPager2
        viewPager2?.setCurrentItem(position, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
