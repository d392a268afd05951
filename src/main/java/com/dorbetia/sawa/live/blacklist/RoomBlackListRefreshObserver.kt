/*
 * Coordinates the loading overlay with the pull-to-refresh spinner as the loading flag changes.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.lifecycle.Observer

internal class RoomBlackListRefreshObserver(
    private val activity: RoomBlackListActivity
) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            // A user pull already shows the refresh spinner, so the overlay is skipped to avoid
            // two indicators.
            if (!activity.binding.layoutRefresh.isRefreshing) {
                activity.binding.layoutLoading.loading = true
            }
        } else {
            activity.binding.layoutLoading.loading = false
            activity.binding.layoutRefresh.setRefreshing(false)
        }
    }
}
