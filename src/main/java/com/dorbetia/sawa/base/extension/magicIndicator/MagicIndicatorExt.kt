/*
 * Routes page events from a ViewPager or ViewPager2 into a MagicIndicator so its tabs follow the
 * pager's scrolling and selection.
 */
package com.dorbetia.sawa.base.extension.magicIndicator

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

fun MagicIndicator.bind(viewPager: ViewPager) = ViewPagerHelper.bind(this, viewPager)

/**
 * ViewPager2 has no helper here, so each callback passes its arguments straight to the indicator;
 * the call returns Unit, and the callback is never unregistered.
 */
fun MagicIndicator.bind(viewPager: ViewPager2) = viewPager.registerOnPageChangeCallback(
    object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        this@bind.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        this@bind.onPageSelected(position)
    }
})
