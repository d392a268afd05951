/*
 * Requests the headdress list from the fragment's view model on each swipe-to-refresh gesture.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FrameDecorationRefreshListener(val fragment: FrameDecorationFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.getMyHeaddressList()
    }
}
