/*
 * Reloads the medal fragment's data by calling its request method on each swipe-to-refresh
 * gesture.
 */
package com.dorbetia.sawa.medal

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MyMedalFragmentRefreshListener(private val fragment: MyMedalFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val fragment = fragment
        fragment.request()
    }
}
