/*
 * Builds view models by reflection, calling a public constructor that takes one RoomListType with
 * the stored type.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AudioRoomListViewModelFactory(val roomListType: RoomListType): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(RoomListType::class.java)
            .newInstance(roomListType)
    }
}
