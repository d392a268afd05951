/*
 * Models one game-box reward that kotlinx.serialization can decode and that can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.dorbetia.sawa.live.game.box.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxReward(
    val icon: String? = null,
    val desp: String? = null,
    val cond: String? = null,
    val num: Int = 0,
    @SerialName("is_draw")
    val isDraw: Boolean
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any nonzero byte becomes
     * isDraw = true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(desp)
        parcel.writeString(cond)
        parcel.writeInt(num)
        // The Boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isDraw) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameBoxReward> {
        override fun createFromParcel(parcel: Parcel): GameBoxReward = GameBoxReward(parcel)

        override fun newArray(size: Int): Array<GameBoxReward?> = arrayOfNulls(size)
    }
}
