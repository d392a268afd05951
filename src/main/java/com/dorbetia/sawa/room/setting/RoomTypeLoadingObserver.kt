package com.dorbetia.sawa.room.setting

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

internal class RoomTypeLoadingObserver constructor(
    private val activity: EditRoomTypeActivity
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // Null counts as not loading, so the overlay hides.
        activity.binding.viewLoading.isVisible = it == true
    }
}
