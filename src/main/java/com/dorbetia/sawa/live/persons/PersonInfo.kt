/*
 * Holds one listed person's audience data and uid, and caches whether that user is in the room or
 * on a seat. The first isInRoom or isOnSeat call asks AudioRoomManager, and the answer is kept
 * until resetSeatInfo clears both flags. sameAs compares two entries for a given list type and
 * also checks the current user's role against hostIsAdmin.
 */
package com.dorbetia.sawa.live.persons

import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager

class PersonInfo(var data: AudienceInfo?, val uid: Int) {

    @JvmField
    val genTs = System.currentTimeMillis()
    var hostIsAdmin = false //当前用户是否为房主、管理员或主持人

    //用户是否在麦位上，未查询时为null
    @JvmField
    var userOnSeat: Boolean? = null

    //用户是否在房间内，未查询时为null
    @JvmField
    var userInRoom: Boolean? = null

    /**
     * A flag that has not been queried yet (null) counts as false here.
     */
    fun hasSeatInfo() = (userOnSeat == true || userInRoom == true)

    fun initSeatInfo(type: PersonListType) {
        // Only the flag for this list type is queried; the other stays null.
        if (type == PersonListType.INVITE_ENTER_ROOM) {
            isInRoom()
        } else {
            isOnSeat()
        }
    }

    fun isInRoom(): Boolean {
        val userInRoom = userInRoom
        if (userInRoom != null) {
            return userInRoom
        }
        val isInRoom = AudioRoomManager.get().users().isInRoom(uid)
        this.userInRoom = isInRoom
        return isInRoom
    }

    fun isOnSeat(): Boolean {
        val userOnSeat = userOnSeat
        if (userOnSeat != null) {
            return userOnSeat
        }
        val isOnSeat = AudioRoomManager.get().seatMic().isUserOnSeat(uid)
        this.userOnSeat = isOnSeat
        return isOnSeat
    }

    fun resetSeatInfo() {
        userOnSeat = null
        userInRoom = null
    }

    fun sameAs(info: PersonInfo, type: PersonListType): Boolean {
        // If the current user's role has changed since hostIsAdmin was set, the entry counts as
        // changed.
        if (this.hostIsAdmin != AudioRoomManager.get().isRoomOwnerOrAdminOrHost()) {
            return false
        }
        if (info.genTs != this.genTs) {
            return false
        }
        if (info.uid != this.uid) {
            return false
        }
        when (type) {
            // Either side may query AudioRoomManager here if its flag is still uncached.
            PersonListType.INVITE_SIT_SEAT -> return this.isOnSeat() == info.isOnSeat()
            PersonListType.INVITE_ENTER_ROOM -> return this.isInRoom() == info.isInRoom()
            else -> return true
        }
    }

    override fun toString(): String {
        return "${this.data?.nickName},$uid, ${hashCode()}"
    }

}
