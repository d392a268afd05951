/*
 * Forwards each swipe-to-refresh gesture to the fragment's request method.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class LevelFrameRefreshListener(val fragment: LevelFrameFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.request()
    }
}
