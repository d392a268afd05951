/*
 * Seat limit setting read by Gson from "seat_limit", with hand-written parceling of its single
 * Int.
 */
package com.dorbetia.pk.arab.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomLevelCfg(
    @SerializedName("seat_limit")
    var levelLimit: Int
) : Parcelable {
    /**
     * Must read values in the same order writeToParcel writes them; any new field needs matching
     * changes in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(levelLimit)
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<RoomLevelCfg> {
        override fun createFromParcel(parcel: Parcel): RoomLevelCfg {
            return RoomLevelCfg(parcel)
        }

        override fun newArray(size: Int): Array<RoomLevelCfg?> {
            return arrayOfNulls(size)
        }
    }
}
