package com.dorbetia.sawa.room.setting

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.base.network.ServerException

/** Texts shared by the room settings screens. */
object RoomHelper {
    /** The toast of a room type that the room hasn't unlocked yet. */
    val typeIsLockMsg: String
        get() = BaseApp.sApp.getString(R.string.room_not_enough_to_enable)
}

/** The error code that EditRoomTypeViewModel posts for a load that failed without an answer. */
const val errorCodeNetworkError = EditRoomTypeViewModel.ERROR_NETWORK

/** The error code an Event of EditRoomTypeViewModel.errorLiveData carries. */
val Event<Int>.code: Int
    get() = peekContent()

/** A failed edit read as (code, message): the server's result and message, else -1 and the error's message. */
operator fun Throwable.component1(): Int = (this as? ServerException)?.error?.result ?: -1

operator fun Throwable.component2(): String = (this as? ServerException)?.error?.message ?: message.orEmpty()
