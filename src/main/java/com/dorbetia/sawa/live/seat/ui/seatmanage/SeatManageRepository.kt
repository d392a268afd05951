/*
 * Wraps the SeatApi calls that lock or unlock a seat or its mic in a room. Each method forwards
 * the room id plus the seat index and type value from SeatInfo, and returns the server's
 * BaseResult unchanged.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.live.seat.SeatApi
import com.dorbetia.sawa.live.seat.data.SeatInfo
import javax.inject.Inject

class SeatManageRepository @Inject constructor() {
    /**
     * The SeatApi proxy is obtained from Network once, when the repository is constructed.
     */
    val api = Network.proxy(SeatApi::class.java)

    suspend fun lockMic(rid: Int, seatInfo: SeatInfo): BaseResult<Empty> {
        return api.lockMic(rid, seatInfo.seat, seatInfo.type.type)
    }
    suspend fun lockSeat(rid: Int, seatInfo: SeatInfo): BaseResult<Empty> {
        return api.lockSeat(rid, seatInfo.seat, seatInfo.type.type)
    }
    suspend fun unlockMic(rid: Int, seatInfo: SeatInfo): BaseResult<Empty> {
        return api.unlockMic(rid, seatInfo.seat, seatInfo.type.type)
    }
    suspend fun unlockSeat(rid: Int, seatInfo: SeatInfo): BaseResult<Empty> {
        return api.unlockSeat(rid, seatInfo.seat, seatInfo.type.type)
    }

}
