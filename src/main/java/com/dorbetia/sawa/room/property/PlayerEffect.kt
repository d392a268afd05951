/*
 * A Gson-mapped record of one effect on a player: uid, effect type, start time and end time,
 * matching the objects inside player_effect payloads.
 */
package com.dorbetia.sawa.room.property

import com.google.gson.annotations.SerializedName

class PlayerEffect {
    var uid: Int = 0

    @SerializedName("effect_type")
    var effectType: String = ""

    @SerializedName("start_time")
    var startTime: Long = 0L

    @SerializedName("end_time")
    var endTime: Long = 0L

    /**
     * Prints all four fields by name.
     */
    override fun toString(): String {
        return "PlayerEffect(uid=$uid, effectType=$effectType, startTime=$startTime, endTime=$endTime)"
    }
}
