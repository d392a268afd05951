package com.dorbetia.sawa.room.setting

import com.dorbetia.sawa.base.coroutine.BaseLiveData

/**
 * EventBus for room
 */
object RoomEventBus {
    /**
     * Room type change events
     */
    val roomTypeChangeLiveData by lazy {
        // Built lazily, so no instance exists until first accessed.
        BaseLiveData<Int>()
    }
}
