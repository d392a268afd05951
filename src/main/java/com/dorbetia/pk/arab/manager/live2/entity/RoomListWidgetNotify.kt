/*
 * A record of rid, type and end_ts that kotlinx.serialization encodes and Android Parcels carry,
 * with every field defaulting to zero.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RoomListWidgetNotify(
    val rid: Int = 0,
    val type: Int = 0,
    var end_ts: Long = 0,
) : Parcelable {
    /**
     * Reads Int, Int, Long in the same order writeToParcel writes them; reordering either side
     * would shift the bytes and corrupt every value.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rid)
        parcel.writeInt(type)
        parcel.writeLong(end_ts)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomListWidgetNotify> {
        override fun createFromParcel(parcel: Parcel): RoomListWidgetNotify {
            return RoomListWidgetNotify(parcel)
        }

        override fun newArray(size: Int): Array<RoomListWidgetNotify?> {
            return arrayOfNulls(size)
        }
    }
}
