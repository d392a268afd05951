/*
 * Reloads the travel-friends fragment only when the tab named in the refresh signal is the tab
 * currently shown.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer
import com.dorbetia.sawa.growth.bean.MemberTab

class TravelFriendsTabRefreshObserver(
    private val fragment: TravelFriendsFragment
): Observer<MemberTab> {
    override fun onChanged(tab: MemberTab) {
        if (fragment.curTab == tab) {
            fragment.request()
        }
    }
}
