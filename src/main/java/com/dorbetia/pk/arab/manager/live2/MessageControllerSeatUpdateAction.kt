/*
 * Checks only that the result is a List, which throws ClassCastException otherwise, and then
 * refreshes the seat LiveData.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.base.Action1

internal object MessageControllerSeatUpdateAction : Action1<Any?> {
    override fun action(result: Any?) {
        result as List<*>
        AudioRoomManager.get().seatMic().updateSeatLiveData()
    }

}
