/*
 * Parcelable snapshot of a room's full status, with Gson names used when it is read from JSON.
 * writeToParcel and the Parcel constructor must keep the same field order: sn, type, roomId, then
 * roomStatus. Swapping this order would silently mix up the three Int fields.
 */
package com.dorbetia.statussync

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RoomFullStatus() : Parcelable {
    var sn: Int = 0
    var type: Int = 0
    @SerializedName("room_status")
    var roomStatus: String = ""
    @SerializedName("rid")
    var roomId: Int = 0

    constructor(parcel: Parcel) : this() {
        sn = parcel.readInt()
        type = parcel.readInt()
        roomId = parcel.readInt()
        // A null string read from the parcel becomes an empty status.
        roomStatus = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sn)
        parcel.writeInt(type)
        parcel.writeInt(roomId)
        parcel.writeString(roomStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomFullStatus> {
        override fun createFromParcel(parcel: Parcel): RoomFullStatus {
            return RoomFullStatus(parcel)
        }

        override fun newArray(size: Int): Array<RoomFullStatus?> {
            return arrayOfNulls(size)
        }
    }

}
