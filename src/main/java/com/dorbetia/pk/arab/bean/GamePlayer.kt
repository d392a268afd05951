/*
 * A mutable player record decoded from JSON, with several properties mapped from snake_case keys
 * through SerialName.
 */
package com.dorbetia.pk.arab.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the serializer carries the fields; the parcel form holds no field values.
 */
@Serializable
@Parcelize
class GamePlayer : Parcelable {
    /**
     * Every property has a default, so a key missing from the input leaves zero or an empty string
     * rather than failing decoding.
     */
    var uid: Int = 0
    @SerialName("nickname")
    var name: String = ""
    var icon: String = ""
    var score: Int = 0
    var status: Int = 0
    @SerialName("widget_id")
    var widgetId: Int = 0
    @SerialName("leave_time")
    var leaveTime: Long = 0L
    @SerialName("effect_type")
    var effectType: String = ""
    @SerialName("start_effect")
    var startEffect: Long = 0L
    @SerialName("end_effect")
    var endEffect: Long = 0L
}
