/*
 * Holds one member row, built either by copying a RoomTravelMemberItem through from or as an empty
 * placeholder; only contribution can change after construction.
 */
package com.dorbetia.sawa.growth.bean

class MemberItem(
    val uid: Int,
    val nickname: String,
    val icon: String,
    val sex: Int,
    val age: Int,
    val status: Int,
    var contribution: Int,

    val isRoomOwner: Boolean = false,
    val isPlaceholder: Boolean = false,
) {
    companion object {
        /**
         * Copies each field across unchanged; isRoomOwner comes from the caller and isPlaceholder
         * always stays false.
         */
        fun from(item: RoomTravelMemberItem, isRoomOwner: Boolean = false): MemberItem {
            return MemberItem(
                item.uid,
                item.nickname,
                item.icon,
                item.sex,
                item.age,
                item.status,
                item.contribution,
                isRoomOwner = isRoomOwner,
            )
        }

        fun newPlaceholderItem(): MemberItem {
            // Every value is zero or empty and only isPlaceholder is true.
            return MemberItem(0, "", "", 0, 0, 0, 0, false, true)
        }
    }
}
