/*
 * Serializable pairing of a group id, read from JSON key group_id, with its member uids.
 */
package com.dorbetia.sawa.pk.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomGamePlayerMapItem(
    @SerialName("group_id")
    var groupId: Int,
    var uids: List<Int>,
)
