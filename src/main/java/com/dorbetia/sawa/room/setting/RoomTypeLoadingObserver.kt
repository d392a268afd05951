/*
 * Shows viewLoading only for true; false or null sets it GONE through isVisible.
 */
package com.dorbetia.sawa.room.setting

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

internal class RoomTypeLoadingObserver constructor(
    private val activity: EditRoomTypeActivity
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        activity.binding.viewLoading.isVisible = loading == true
    }
}
