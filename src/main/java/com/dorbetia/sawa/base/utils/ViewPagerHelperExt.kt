/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering a page-change callback that
 * passes each scroll-state, scroll and page-selection event straight on to the indicator.
 */
package com.dorbetia.sawa.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPagerHelperExt {
    companion object {
        /**
         * 关联
         */
        fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
            // No reference to the callback is kept, so it stays registered, and each bind adds
            // another one; binding the same pair twice delivers every event to the indicator
            // twice.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }
            })
        }
    }
}
