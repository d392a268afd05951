/*
 * After a rename request, posts the code and the optional server toast to roomNameChangeLiveData,
 * but only while the user is still joined. On code 0 it also updates the room and reposts it. When
 * not joined, nothing is posted at all.
 */
package com.dorbetia.pk.arab.manager.live2

import androidx.core.util.Pair
import com.dorbetia.pk.arab.base.Action2

internal class RoomControllerNameChangeAction(
        private val controller: RoomController,
        private val roomName: String,
        private val labelEnum: Int
) : Action2<Any?, Any?> {

    override fun action(result: Any?, data: Any?) {
        val code = result as Int
        val toast = data as String?
        if (controller.isJoined()) {
            controller.roomNameChangeLiveData.postValue(Pair(code, toast))
            if (code == 0) {
                // The non-null assertion relies on a joined controller always having a room.
                val room = controller.room!!

                // keep the controller's room data in sync with the new name and label
                room.roomName = roomName
                room.labelEnum = labelEnum
                controller.roomLiveData.postValue(room)
            }
        }
    }
}
