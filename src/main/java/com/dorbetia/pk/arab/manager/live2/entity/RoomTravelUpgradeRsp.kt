/*
 * Serializable response model holding a list of animation entries, each with a URL, a level and a
 * level icon; keys missing from the input decode to the defaults shown.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class RoomTravelUpgradeRsp {
    val animations: ArrayList<AnimationItem> = ArrayList()

    @Serializable
    class AnimationItem {
        val url: String = ""
        // Outside code can read the level but not change it after decoding.
        var level: Int = 0
            private set
        @SerialName("level_icon")
        val levelIcon: String = ""
    }
}
