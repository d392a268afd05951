/*
 * Shows the panel's error state whenever an error arrives, without looking at the error itself.
 */
package com.dorbetia.sawa.room.remove

import androidx.lifecycle.Observer

class RoomRemoveRecordErrorObserver(
    private val activity: RoomRemoveRecordActivity
) : Observer<Throwable?> {
    override fun onChanged(e: Throwable?) {
        activity.binding.layoutPanel.showError()
    }
}
