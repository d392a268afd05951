/*
 * Reports PK and host-related user actions as analytics events through SaUtils.track, each method
 * pairing a fixed event name with a fixed set of property keys. The object keeps no state: every
 * value comes from the caller, and the methods can be called in any order. Most methods also write
 * the same values to Logcat under TAG, while trackStartPK and the host-role and launch-click
 * methods only track. The boolean-based methods turn their flags into fixed text labels before
 * sending them.
 */
package com.dorbetia.sawa.pk

import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils

/**
 * PK 上报工具
 */
object PkTrackUtils {
    /**
     * Logcat tag used by every Log.d call in this object.
     */
    const val TAG = "PkTrackUtils"
    /**
     * 上报开始PK
     * @param roomId 房间号
     * "result" 结果 "成功"|"失败" 除了传递 "失败" 和 "成功" 之外，同时传递 fail_reason
     * "fail_reason"失败原因: 后端返回的code、msg、网络问题等
     */
    fun trackStartPK(roomId: Int, result: String, failReason: String) {
        // fail_reason is always included; PKUiController passes an empty string for successes.
        SaUtils.track(
            "StartPK",
            mapOf(
                "room_id" to roomId,
                "result" to result,
                "fail_reason" to failReason
            )
        )
    }

    /**
     * 上报PK launch
     * @param from 来源
     * @param anotherId 另一方的id
     * @param pkTime PK时长
     * @param pkPattern PK模式
     * @param roomId 房间号
     */
    fun trackPkLaunch(
        from: String,
        anotherId: Int,
        pkTime: String,
        pkPattern: String,
        roomId: Int
    ) {
        SaUtils.track(
            "pklaunch",
            mapOf(
                "from" to from,
                "another_id" to anotherId,
                "pk_time" to pkTime,
                "pk_pattern" to pkPattern,
                "room_id" to roomId
            )
        )
        // Logging happens after tracking, so the log line appears only once SaUtils.track returns
        // without throwing.
        Log.d(TAG, "上报发起pk点击 ，from = $from , another_id = $anotherId , pk_time = $pkTime , pk_pattern = $pkPattern , room_id = $roomId")
    }

    /**
     * 上报点击结束PK按钮
     */
    fun trackStopPk(roomId: Int, result: String) {
        // Same property shape as trackQuitPk; only the event name differs.
        SaUtils.track(
            "StopPK",
            mapOf(
                "room_id" to roomId,
                "result" to result
            )
        )
        Log.d(
            TAG,
            "上报点击结束PK按钮 room_id = $roomId , result = $result"
        )
    }

    /**
     * 上报点击退出PK按钮
     */
    fun trackQuitPk(roomId: Int, result: String) {
        SaUtils.track(
            "QuitPK",
            mapOf(
                "room_id" to roomId,
                "result" to result
            )
        )
        Log.d(
            TAG,
            "上报点击退出PK按钮 room_id = $roomId , result = $result"
        )
    }

    /**
     * 上报点击MVP位置
     */
    fun trackClickMVP(
        roomId: Int,
        anotherId: Int
    ) {
        // Unlike the other methods, no result field is sent, only the room and the other party's
        // id.
        SaUtils.track(
            "ClickMVP",
            mapOf(
                "room_id" to roomId,
                "another_id" to anotherId
            )
        )
        Log.d(TAG, "上报点击MVP位置 ，room_id = $roomId , another_id = $anotherId")

    }

    /**
     * 上报点击主持人邀请列表
     * @param inviteType 邀请类型
     * @param roomId 房间号
     * @param result <成功， 失败>
     * @param anotherId 另一方的id
     * @param failReason 失败原因
     */
    fun trackClickInviteHost(
        inviteType: String,
        roomId: Int,
        result: String,
        anotherId: Int,
        failReason: String
    ) {
        // The property order in the map differs from the parameter order, but the keys alone
        // identify each value.
        SaUtils.track(
            "ClickInviteHost",
            mapOf(
                "invite_type" to inviteType,
                "room_id" to roomId,
                "result" to result,
                "fail_reason" to failReason,
                "another_id" to anotherId
            )
        )
        Log.d(TAG, "上报点击主持人邀请列表，invite_type = $inviteType , room_id = $roomId , result = $result , another_id = $anotherId , fail_reason = $failReason")
    }

    /**
     * 上报点击下座弹窗的确认下座
     * @param roomId 房间号
     * @param type 类型
     */
    fun trackClickPKLeave(roomId: Int, type: String) {
        // type is passed through unchanged with no check, so any string the caller gives is
        // recorded.
        SaUtils.track(
            "ClickPKLeave",
            mapOf(
                "room_id" to roomId,
                "type" to type
            )
        )
        Log.d(TAG, "上报PK期间点击下座弹窗的确认下座，room_id = $roomId , type = $type")
    }

    /**
     * 成为主持人结果 用户/房主 上座/邀请上座
     */
    fun trackBeHostResult(
        isRoomOwner: Boolean,
        inviteSitSeat: Boolean,
        success: Boolean,
        failReason: String = ""
    ) {
        // Each boolean is mapped to one of two labels, for example isRoomOwner = false,
        // inviteSitSeat = true and success = true give the user role, invite-to-seat type and
        // success result. failReason defaults to empty, so callers may omit it on success.
        SaUtils.track(
            "BeHostResult",
            mapOf(
                "roles" to if (isRoomOwner) "房主" else "用户",
                "type" to if (inviteSitSeat) "邀请上座" else "上座",
                "result" to if (success) "成功" else "失败",
                "fail_reason" to failReason
            )
        )
    }

    /**
     * 成为主持人点击
     */
    fun trackClickBeHost(
        isRoomOwner: Boolean
    ) {
        // Uses a SaUtils.track overload that takes a single pair instead of a map.
        SaUtils.track(
            "ClickBeHost",
            "roles" to if (isRoomOwner) "房主" else "用户"
        )
    }

    /**
     * 主持人进房点击
     */
    fun trackClickHostEnter(
        inviteSitSeat: Boolean
    ) {
        SaUtils.track(
            "ClickHostEnter",
            "type" to if (inviteSitSeat) "邀请上座" else "上座"
        )
    }

    /**
     * 发起PK按钮点击
     */
    fun trackClickLaunchPk() {
        // Sends the event name with no properties.
        SaUtils.track("ClickLaunchPK")
    }
}
