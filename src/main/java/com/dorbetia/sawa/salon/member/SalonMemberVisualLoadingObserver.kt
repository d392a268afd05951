/*
 * Keeps the full-screen loading indicator and the pull-to-refresh spinner from showing at the same
 * time.
 */
package com.dorbetia.sawa.salon.member

import androidx.lifecycle.Observer

class SalonMemberVisualLoadingObserver(private val activity: SalonMemberVisualActivity) :
    Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        if (loading) {
            // During a pull-to-refresh the refresh spinner already shows progress, so the overlay
            // stays hidden.
            if (!activity.binding.layoutRefresh.isRefreshing) {
                activity.binding.layoutLoading.loading = true
            }
        }
        // When loading ends, both indicators are cleared, whichever one was started.
        if (!loading) {
            activity.binding.layoutRefresh.isRefreshing = false
            activity.binding.layoutLoading.loading = false
        }
    }
}
