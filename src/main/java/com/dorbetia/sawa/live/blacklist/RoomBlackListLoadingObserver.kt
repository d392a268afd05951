/*
 * Mirrors each emitted loading flag straight onto the activity's loading overlay.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.lifecycle.Observer

internal class RoomBlackListLoadingObserver(
        private val activity: RoomBlackListActivity
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        activity.binding.layoutLoading.loading = loading
    }
}
