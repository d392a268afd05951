/*
 * Holds one room's entry in a room level ranking, decoded by kotlinx.serialization with snake_case
 * keys mapped to Kotlin names, plus an optional list of current members. Equality and hashing are
 * overridden to look only at the room's own fields, so two entries that differ only in members or
 * hasMoreMember are treated as the same.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomLevelRankInfo(
        val rid: Int,
        @SerialName("room_name") val roomName: String,
        @SerialName("room_icon") val roomIcon: String,
        val exp: Int, // 经验值
        val seconds: Int,
        @SerialName("is_streaming") val isStreaming: Boolean, // 是否在播(正在直播时为true)


        // 延展
        val members: List<RoomTravelMemberItem>?, // 房间当前成员
        @SerialName("has_more_member") val hasMoreMember: Boolean, // 是否有更多成员
) {
        override fun equals(other: Any?): Boolean {
                // Members and hasMoreMember are not compared, and a rid of -1 never matches, so
                // such entries compare unequal to every RoomLevelRankInfo.
                if (other is RoomLevelRankInfo) {
                        return rid == other.rid
                                && rid != -1
                                && roomName == other.roomName
                                && roomIcon == other.roomIcon
                                && exp == other.exp
                                && seconds == other.seconds
                                && isStreaming == other.isStreaming
                }
                // Reached only when other is not a RoomLevelRankInfo, falling back to the default
                // identity check.
                return super.equals(other)
        }

        override fun hashCode(): Int {
                // Hashes exactly the fields equals compares, so entries that are equal also share
                // a hash.
                var result = rid
                result = 31 * result + roomName.hashCode()
                result = 31 * result + roomIcon.hashCode()
                result = 31 * result + exp
                result = 31 * result + seconds
                result = 31 * result + isStreaming.hashCode()
                return result
        }
}
