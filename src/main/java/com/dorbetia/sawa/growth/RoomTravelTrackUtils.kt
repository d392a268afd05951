/*
 * Sends travel-room analytics events through SaUtils.track, with each method fixing the event name
 * and mapping its arguments to property keys. Some methods pass a map of properties, others a
 * single pair, and a few send the event name alone. Only trackBeInvited also writes a debug log
 * line.
 */
package com.dorbetia.sawa.growth

import android.util.Log
import com.dorbetia.sawa.base.sa.SaUtils

object RoomTravelTrackUtils {

    const val TAG = "RoomTravelTrackUtils"

    /**
     * The event name comes from the private constant declared further down. The type and from
     * values become properties.
     */
    fun trackEnterRoomTeam(type: String, from: String) {
        SaUtils.track(
            EVENT_CLICK_ROOM_TEAM,
            mapOf(
                "type" to type,
                "from" to from
            )
        )
    }

    /**
     * 旅行房间-房间等级，入口埋点
     */
    fun trackEnterRoomTravelLevel(from: String, type: String) {
        SaUtils.track(
            "roomlevel",
            mapOf(
                "from" to from,
                "type" to type
            )
        )
    }

    //旅行房间-tab切换埋点
    fun trackGiftTab(type: String) {
        SaUtils.track(
            "ClickGiftTab",
            "type" to type
        )
    }

    /**
     * 上报邀请结果处理
     */
    fun trackBeInvited(type: String, result: String, anchorId: Int, from: String, failReason: String = "") {
        // anchorId is reported under the key "another_id". failReason defaults to an empty string,
        // so callers reporting success can omit it.
        SaUtils.track(
            "beinvited",
            mapOf(
                "type" to type,
                "result" to result,
                "another_id" to anchorId,
                "fail_reason" to failReason,
                "from" to from
            )
        )
        Log.d(
            TAG,
            "上报邀请结果处理  type = $type, result = $result , anchorId = $anchorId , failReason = $failReason, from = $from"
        )
    }

    //邀请团员
    fun trackInviteTeamClick() {
        SaUtils.track("ClickInviteTeam")
    }

    //发起邀请点击
    fun trackInviteBtnClick() {
        SaUtils.track("ClickInviteBtn")
    }

    //踢出成员
    fun trackKickOutTeam(uid: Int) {
        // The kicked user's id is reported under "another_id", the same key trackLeaveTeam uses.
        SaUtils.track(
            "ClickKickoutTeam",
            "another_id" to uid //被踢出用户id
        )
    }

    //离开团队
    fun trackLeaveTeam(uid: Int) {
        SaUtils.track(
            "ClickLeaveTeam",
            "another_id" to uid
        )
    }

    //不支持OpenGL ES 3.0
    fun trackNoSupportOpenglES30(from: String) {
        SaUtils.track(
            EVENT_NO_SUPPORT_OPENGL_ES_3_O,
            "from" to from
        )
    }

    //任务详情点击
    fun trackTaskDetailClick() {
        SaUtils.track("ClickTaskDetail")
    }

    /**
     * Const values are inlined at compile time, so declaring them after the methods that use them
     * is fine.
     */
    private const val EVENT_CLICK_ROOM_TEAM = "ClickRoomTeam"
    private const val EVENT_NO_SUPPORT_OPENGL_ES_3_O = "notSupportOpenGLES3.0"

    /**
     * 房间内邀请旅行搜索主播
     */
    fun trackInviteSearchClick(result: String, failReason: String, status: String) {
        SaUtils.track(
            "InviteSearch",
            mapOf(
                "result" to result,//操作是否成功
                "fail_reason" to failReason,//操作失败原因
                "status" to status//用户旅行状态
            )
        )
    }
}
