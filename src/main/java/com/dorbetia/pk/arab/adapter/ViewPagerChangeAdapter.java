package com.dorbetia.pk.arab.adapter;

import androidx.viewpager.widget.ViewPager;

/**
 * Empty ViewPager.OnPageChangeListener; subclasses override only the events they need.
 */
public class ViewPagerChangeAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
