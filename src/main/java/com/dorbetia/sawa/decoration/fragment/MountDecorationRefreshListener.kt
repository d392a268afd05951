/*
 * Requests the approach list from the fragment's view model on each swipe-to-refresh gesture.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MountDecorationRefreshListener(val fragment: MountDecorationFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.getMyApproachList()
    }
}
