/*
 * Supplies the three theme tabs to a ViewPager2, mapping each RoomThemeDataCache tab constant to
 * its fragment.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomThemeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // Must match the three tab constants; any other position makes createFragment throw.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            RoomThemeDataCache.TAB_THEME_DECOR -> RoomSeatDecorFragment()
            RoomThemeDataCache.TAB_THEME_SKIN -> RoomSeatSkinFragment()
            RoomThemeDataCache.TAB_THEME_BACKGROUND -> RoomThemeListFragment()
            else -> throw IllegalArgumentException()
        }
    }

}
