/*
 * Routes DiamondFragment's pull-to-refresh gesture to refreshData, the same reload the
 * error-message tap uses.
 */
package com.dorbetia.sawa.pay.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DiamondFragmentRefreshListener(
        private val fragment: DiamondFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshData()
    }
}
