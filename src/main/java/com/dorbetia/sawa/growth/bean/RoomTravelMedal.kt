/*
 * Holds one medal's display data, which can be decoded from JSON through kotlinx.serialization and
 * passed through Android Parcels. The parcel constructor must read fields in the same order
 * writeToParcel writes them: two strings, the flag, the level, then two more strings.
 */
package com.dorbetia.sawa.growth.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomTravelMedal(
    val icon: String,
    val name: String,
    @SerialName("is_light")
    val isLight: Boolean,
    val level: Int,
    @SerialName("level_icon")
    val levelIcon: String,
    @SerialName("level_color")
    val levelColor: String
) : Parcelable {
    /**
     * A string that reads back as null falls back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        // The Boolean goes in as an Int, and the reader counts only 1 as true.
        parcel.writeInt(if (isLight) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(levelIcon)
        parcel.writeString(levelColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets Android's Parcelable lookup find this creator.
     */
    companion object CREATOR : Parcelable.Creator<RoomTravelMedal> {
        override fun createFromParcel(parcel: Parcel): RoomTravelMedal {
            return RoomTravelMedal(parcel)
        }

        override fun newArray(size: Int): Array<RoomTravelMedal?> {
            return arrayOfNulls(size)
        }
    }

}
