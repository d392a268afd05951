/*
 * A plain Gson-mapped record for one player in a game, with SerializedName mapping the snake_case
 * keys. It holds the uid, a status, group and widget ids, icon, label, score and leave time. The
 * companion defines the codes used for status.
 */
package com.dorbetia.sawa.room.property

import com.google.gson.annotations.SerializedName

/**
 *
 {
"uid": 0
"status": 0
"group_id": 0
"widget_id": 0
"icon": ""
"label": ""
"score": 0
"leave_time": 0
}
 */
class GamingPlayer {
    var uid: Int = 0
    /**
     * Holds one of the companion codes. Gson builds the object through the no-argument
     * constructor, so a missing key leaves 0, which is EASY.
     */
    var status: Int = 0

    @SerializedName("group_id")
    var groupId = 0

    @SerializedName("widget_id")
    var widgetId = 0
    var icon: String = ""
    var label = ""
    var score = 0

    @SerializedName("leave_time")
    var leaveTime: Long = 0


    /**
     * Status codes run from 0 to 5.
     */
    companion object {
        /**
         * 正常游戏中
         */
        const val EASY = 0

        /**
         * 揪出玩家
         */
        const val THE_CHOSEN_ONE = 1

        /**
         * 局内输了
         */
        const val LOSE_GAME = 2

        /**
         * 局内赢了
         */
        const val WINNER = 3

        /**
         * 下麦
         */
        const val LEAVE_MIC = 4

        /**
         * 踢出房间
         */
        const val KICK_OUT = 5
    }
}
