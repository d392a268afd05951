/*
 * Holds a main-thread coroutine scope that exists from joining a live room until release, when it
 * is cancelled and cleared.
 */
package com.dorbetia.sawa.live

import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.live2.LiveController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

object LiveRoomScope : LiveController {
    var scope: CoroutineScope? = null
        private set

    override fun joinRoom(roomId: Int, info: RoomInfo?) {
        scope = MainScope()
    }

    override fun release() {
        scope?.cancel()
        scope = null
    }
}
