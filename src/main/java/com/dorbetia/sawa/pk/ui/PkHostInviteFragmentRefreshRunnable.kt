/*
 * Shows the fragment's swipe-refresh indicator when run; it never clears it.
 */
package com.dorbetia.sawa.pk.ui

internal class PkHostInviteFragmentRefreshRunnable(private val fragment: PkHostInviteFragment) : Runnable {
    override fun run() {
        fragment.binding.layoutRefresh.isRefreshing = true
    }
}
