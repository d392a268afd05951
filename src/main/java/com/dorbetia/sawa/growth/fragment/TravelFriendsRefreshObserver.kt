/*
 * Calls the travel-friends fragment's request() on each signal; the Unit value carries no data.
 */
package com.dorbetia.sawa.growth.fragment

import androidx.lifecycle.Observer

class TravelFriendsRefreshObserver(
    private val fragment: TravelFriendsFragment
): Observer<Unit> {
    override fun onChanged(unit: Unit) {
        fragment.request()
    }
}
