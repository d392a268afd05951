/*
 * Swipe-to-refresh calls getInviteList(false) on the fragment's view model, skipped when that
 * model is null.
 */
package com.dorbetia.sawa.pk.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PkHostInviteFragmentRefreshListener(private val fragment: PkHostInviteFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel?.getInviteList(false)
    }
}
