/*
 * Sends analytics events for the blind-box room through SaUtils, each tagged with the room id. The
 * start event adds the draw outcome, and the wear event adds the item type as a string.
 */
package com.dorbetia.sawa.live.game.box

import com.dorbetia.sawa.base.sa.SaUtils

object GameBoxSaUtils {

    /**
     * 盲盒房：点击盲盒，埋点
     */
    fun trackClickBox(roomID: Int){
        SaUtils.track("ClickBox", "room_id" to roomID)
    }

    /**
     * 盲盒房：开始抽奖，埋点
     */
    fun trackStartBox(roomID: Int, success: Boolean){
        // The outcome is sent as Chinese text for success or failure, not as a boolean.
        SaUtils.track("StartBox", mapOf(
            "room_id" to roomID,
            "result" to if (success) "成功" else "失败"
        ))
    }

    /**
     * 盲盒房：点击穿戴道具，埋点
     */
    fun trackClickWear(roomID: Int, type: Int){
        SaUtils.track("ClickWear", mapOf(
            "room_id" to roomID,
            "type" to type.toString()
        ))
    }

    /**
     * 进入盲盒房
     */
    fun trackEnterBox(roomID: Int){
        SaUtils.track("EnterBox", "room_id" to roomID)
    }
}
