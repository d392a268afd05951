/*
 * Reports room-related analytics events. Each method builds a property map from its arguments and
 * hands it to SaUtils.track under a fixed event name, and most then write a debug log line with
 * the tag "RoomSaUtils". Roles are always sent as role.desc. A null optional value is handled per
 * event: its key is left out, or a placeholder string is sent instead. The methods hold no state
 * and can be called in any order.
 */
package com.dorbetia.sawa.room

import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.live.model.RoomUserRole

object RoomOptSaUtils {

    fun trackLeaveRoomOperation(role: RoomUserRole, type: String) {
        SaUtils.track(
            "LeaveRoomOperation",
            mapOf(
                "role" to role.desc,
                "type" to type
            )
        )
        Log.d("RoomSaUtils", "上报离开房间事件（LeaveRoomOperation），role = ${role.desc}, type = $type")
    }

    fun trackRoomInfoOperation(role: RoomUserRole, type: String) {
        SaUtils.track(
            "RoomInfoOperation",
            mapOf(
                "role" to role.desc,
                "type" to type
            )
        )
        Log.d(
            "RoomSaUtils",
            "上报房间信息操作事件（RoomInfoOperation），role = ${role.desc}, type = $type"
        )
    }

    fun trackRoomInfo(role: RoomUserRole) {
        SaUtils.track("RoomInfo", mapOf("role" to role.desc))
        Log.d("RoomSaUtils", "上报房间信息展示事件（RoomInfo），role = ${role.desc}")
    }

    fun trackRoomProfileEdit(isSuccess: Boolean, failReason: String? = null) {
        // fail_reason is added only when failReason is non-null, and is_success is sent either
        // way, so trackRoomProfileEdit(false) yields just {is_success=false}.
        if (failReason == null) {
            SaUtils.track(
                "RoomProfileEdit", mapOf(
                    "is_success" to isSuccess
                )
            )
        } else {
            SaUtils.track(
                "RoomProfileEdit", mapOf(
                    "is_success" to isSuccess,
                    "fail_reason" to failReason
                )
            )
        }
        Log.d(
            "RoomSaUtils",
            "上报房间头像事件（RoomProfileEdit），isSuccess = ${isSuccess}, failReason = $failReason"
        )
    }

    fun trackAnnouncementEdit(
        role: RoomUserRole,
        from: String,
        isEmpty: Boolean,
        isSuccess: Boolean,
        failReason: String? = null
    ) {
        // Same rule as the profile edit: the four base keys are always sent, and fail_reason is
        // appended only for a non-null reason.
        if (failReason == null) {
            SaUtils.track(
                "AnnouncementEdit", mapOf(
                    "role" to role.desc,
                    "from" to from,
                    "is_empty" to isEmpty,
                    "is_success" to isSuccess
                )
            )
        } else {
            SaUtils.track(
                "AnnouncementEdit", mapOf(
                    "role" to role.desc,
                    "from" to from,
                    "is_empty" to isEmpty,
                    "is_success" to isSuccess,
                    "fail_reason" to failReason
                )
            )
        }
        Log.d(
            "RoomSaUtils",
            "上报房间公告修改事件(AnnouncementEdit),role = ${role.desc},from = $from,isEmpty = $isEmpty,isSuccess = $isSuccess,failReason = $failReason",
        )
    }

    fun trackRoomBackground(type: String?, operation: String, tabName: String) {
        // A null type is sent as the literal string "NULL" so the key is always present, while the
        // log line below prints the raw value as null.
        SaUtils.track(
            "RoomBackground", mapOf(
                "type" to (type ?: "NULL"),
                "operation" to operation,
                "tab_name" to tabName
            )
        )
        Log.d("RoomSaUtils", "上报房间主题事件（RoomBackground），type = $type $operation $tabName")
    }

    /**
     * The Int type is sent as its decimal string, so 3 becomes "3". Unlike the other methods, this
     * one writes no log line.
     */
    fun trackRoomType(operation: String, type: Int) {
        SaUtils.track(
            "RoomType", mapOf(
                "operation" to operation,
                "type" to type.toString()
            )
        )
    }

    /** A tap on a room type that the room hasn't unlocked. */
    fun trackRoomTypePW() {
        // The event carries only its name, with an empty property map.
        SaUtils.track("RoomTypePW", mapOf())
        Log.d("RoomSaUtils", "上报房间类型锁定点击事件（RoomTypePW）")
    }

    fun trackRoomTag(role: RoomUserRole, from: String, status: String?, newTag: String?, place: String?) {
        // The map's type is inferred from the two String pairs, so only String values can be added
        // below, and each nullable argument gets its key only when non-null. For example, status =
        // null, newTag = "x" and place = null give {role, from, new_tag=x}.
        val map = hashMapOf(
            "role" to role.desc,
            "from" to from
        )
        status?.let {
            map["status"] = it
        }
        newTag?.let {
            map["new_tag"] = it
        }
        place?.let {
            map["place"] = it
        }

        SaUtils.track("RoomTag",map)
        // String concatenation prints missing values as "null" here, even though those keys were
        // left out of the event.
        Log.d(
            "RoomSaUtils",
            "上报房间标签操作trackRoomTag ，role =" + role.desc+" , from = " + from+" , status = " +status+" , newTag = " + newTag +" , place = " + place
        )
    }
}
