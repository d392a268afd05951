/*
 * Serializable model of a room broadcast animation, holding a user id, a sequence id, a priority
 * and a list of big and small animation string pairs.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class RoomBroadcastAnimation {
    var uid: Int = 0
    @SerialName("seq_id")
    var seqId: String = ""
    /**
     * Read from and written to the JSON key "sort", not "priority".
     */
    @SerialName("sort")
    var priority: Int = 0
    var items: ArrayList<AnimationItem> = ArrayList()

    @Serializable
    class AnimationItem {
        @SerialName("big_anim")
        var bigAnim: String = ""
        @SerialName("small_anim")
        var smallAnim: String = ""
    }
}
