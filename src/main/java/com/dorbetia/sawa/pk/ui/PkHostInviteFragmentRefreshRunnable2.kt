/*
 * Same as PkHostInviteFragmentRefreshRunnable: switches the fragment's refresh indicator on when
 * run.
 */
package com.dorbetia.sawa.pk.ui

internal class PkHostInviteFragmentRefreshRunnable2(private val fragment: PkHostInviteFragment) : Runnable {
    override fun run() {
        fragment.binding.layoutRefresh.isRefreshing = true
    }
}
