/*
 * Holds one game box's data, decoded from JSON by kotlinx.serialization and sent between Android
 * components as a Parcelable. The secondary constructor and writeToParcel work as a pair, writing
 * and reading the same eight fields in the same order.
 */
package com.dorbetia.sawa.live.game.box.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBoxInfo(
    var icon: String? = null,
    @SerialName("icon_open")
    var iconOpen: String? = null,
    val level: Int,
    val target: Int,
    @SerialName("max_min")
    val maxMin: Int,
    val reward: List<GameBoxReward>,
    var status: Int,
    @SerialName("end_ts")
    var endTs: Long
) : Parcelable{
    /**
     * Reads values back in exactly the order writeToParcel writes them; the !! throws if a null
     * list sits at the reward position.
     */
    constructor(parcel: Parcel) : this(
        icon = parcel.readString(),
        iconOpen = parcel.readString(),
        level = parcel.readInt(),
        target = parcel.readInt(),
        maxMin = parcel.readInt(),
        reward = parcel.createTypedArrayList(GameBoxReward.CREATOR)!!,
        status = parcel.readInt(),
        endTs = parcel.readLong()
    )

    /**
     * Changing, adding or reordering a write here needs the matching read moved in the
     * constructor, or later fields get the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(iconOpen)
        parcel.writeInt(level)
        parcel.writeInt(target)
        parcel.writeInt(maxMin)
        parcel.writeTypedList(reward)
        parcel.writeInt(status)
        parcel.writeLong(endTs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Creator through the CREATOR name, which is why the companion object
     * carries it.
     */
    companion object CREATOR : Parcelable.Creator<GameBoxInfo> {
        override fun createFromParcel(parcel: Parcel): GameBoxInfo {
            return GameBoxInfo(parcel)
        }

        override fun newArray(size: Int): Array<GameBoxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
