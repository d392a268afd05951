/*
 * Turns seat-management clicks into repository calls that flip a seat's mic lock or seat lock. It
 * picks unlock or lock from the SeatInfo's current flag and publishes the outcome through
 * seatInfoLV. checkAuthority classifies the current user's rights over a seat, using room admins
 * and host state from AudioRoomManager.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.salon.ui.FlowViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeatManageViewModel @Inject constructor(
    private val repository: SeatManageRepository
) : FlowViewModel() {

    var userId: Int = AccountManager.get().uid
    /**
     * Must be set before any call, because it is sent to the repository and also serves as the
     * owner's uid in isOwner.
     */
    var roomId: Int = 0

    val seatInfoLV = BaseLiveData<Empty>()

    fun lockMic(seatInfo: SeatInfo) {
        launch(seatInfoLV) {
            if (seatInfo.isMicLock) {
                repository.unlockMic(roomId, seatInfo)
            } else {
                repository.lockMic(roomId, seatInfo)
            }
        }
    }

    fun lockSeat(seatInfo: SeatInfo) {
        launch(seatInfoLV) {
            if (seatInfo.isLock) {
                repository.unlockSeat(roomId, seatInfo)
            } else {
                repository.lockSeat(roomId, seatInfo)
            }
        }
    }

    /**
     * 检查用户是否有权限操作
     */
    fun checkAuthority(seatInfo: SeatInfo): AuthorityEnum {
        // The checks run in order, so a caller who is not owner, admin or host gets NoAuthor
        // first. Example: an owner acting on the host seat gets IsNormal, while an admin on that
        // seat gets IsHost.
        return if (!isOwner(userId) && !isAdmin(userId) && !isHost(userId)) {
            /*无权限*/
            AuthorityEnum.NoAuthor
        } else if (isOwner(seatInfo.uid) || seatInfo.type == RoomMicTypeEnum.OWNER_SEAT) {
            /*是主人*/
            AuthorityEnum.IsOwner
        } else if (seatInfo.type == RoomMicTypeEnum.HOST_SEAT && !isOwner(userId)) {
            /*是主持，且userId不是主人*/
            AuthorityEnum.IsHost
        } else {
            AuthorityEnum.IsNormal
        }
    }

    fun isAdmin(uid: Int): Boolean {
        // Returns false while the admin list has no value yet.
        val roomAdminList = AudioRoomManager.get().users().roomAdminsLiveData.value ?: return false
        return roomAdminList.contains(uid)
    }

    fun isHost(uid: Int): Boolean {
        return AudioRoomManager.get().seatMic().isHostOnSeat(uid)
    }

    fun isOwner(uid: Int): Boolean {
        return roomId == uid
    }

}
