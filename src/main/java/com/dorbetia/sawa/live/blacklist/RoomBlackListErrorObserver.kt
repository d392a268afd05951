/*
 * Switches the activity's panel to its error state on each emitted Throwable, whose contents go
 * unused.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.lifecycle.Observer

internal class RoomBlackListErrorObserver(
        private val activity: RoomBlackListActivity,
) : Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        activity.binding.layoutPanel.showError()
    }
}
