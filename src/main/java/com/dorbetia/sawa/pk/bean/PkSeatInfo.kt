/*
 * Pairs a room seat status with a gaming player.
 */
package com.dorbetia.sawa.pk.bean

import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.room.property.GamingPlayer

class PkSeatInfo(val seatInfo: RoomSeatInfoStatus, val player: GamingPlayer)
