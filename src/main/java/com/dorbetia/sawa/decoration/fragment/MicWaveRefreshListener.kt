/*
 * Requests the mic-wave list from the fragment's view model on each swipe-to-refresh gesture.
 */
package com.dorbetia.sawa.decoration.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MicWaveRefreshListener(val fragment: MicWaveFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.getMicWaveList()
    }
}
