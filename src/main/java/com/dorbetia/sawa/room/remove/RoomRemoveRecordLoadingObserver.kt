/*
 * Copies each loading flag onto the loading layout; the value must be non-null.
 */
package com.dorbetia.sawa.room.remove

import androidx.lifecycle.Observer

class RoomRemoveRecordLoadingObserver(
    private val activity: RoomRemoveRecordActivity
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        activity.binding.layoutLoading.loading = loading!!
    }
}
