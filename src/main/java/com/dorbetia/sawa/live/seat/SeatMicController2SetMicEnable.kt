/*
 * Maps a microphone on/off request to one seat API call and turns the response into a Result.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.network.BaseResult

internal suspend fun SeatMicController2.setMicEnableResult(uid: Int, selfUid: Int, enable: Boolean): Result<Empty> {
    // When uid differs from selfUid, the enable flag is ignored and the other user's mic is always
    // closed.
    val response = if (uid != selfUid) {
        //管理者操作其他人麦克风
        seatApi.closeUserMic(roomId, uid)
    } else {
        if (!enable) {
            //重置自己的麦克风，关闭
            seatApi.closeSelfMic(roomId)
        } else {
            //重置自己的麦克风，打开
            val seatInfo = AudioRoomManager.get().seatMic().getSeatInfo(selfUid)
            // A missing seat record counts as unlocked; a locked mic yields a local code -1
            // response and sends no request.
            if (seatInfo?.isMicLock == true) {
                BaseResult<Empty>(-1)
            } else {
                seatApi.openSelfMic(roomId)
            }
        }
    }
    return response.toResult()
}
