/*
 * Holds a room's game state as a MapProperty: a status code, game id and options, the starter's
 * uid, start and end times, and the MVP's uid and contribution. Every field except status is bound
 * by BindName to a snake_case key. getMvpInfo builds an MvpInfo from the two MVP fields alone, and
 * clear restores every field to its default.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.sawa.pk.bean.MvpInfo
import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class GameStatus : MapProperty() {

    /**
     * 游戏状态
     */
    var status: Int = NONE

    /**
     * 游戏ID
     */
    @BindName("game_id")
    var gameId: Int = 0

    /**
     * 游戏配置
     */
    @BindName("game_opts")
    var gameOpts: String = ""

    /**
     * 开始游戏者的uid
     */
    @BindName("starter_uid")
    var starterUid: Int = 0

    /**
     * 游戏开始时间
     */
    @BindName("start_time")
    var startTime: Long = 0L

    /**
     * 游戏结束时间
     */
    @BindName("end_time")
    var endTime: Long = 0L

    /**
     * MVP uid
     */
    @BindName("mvp_uid")
    var mvpUid: Int = 0

    /**
     * MVP贡献HP
     */
    @BindName("mvp_cntrib")
    var mvpContribution: Int = 0

    /**
     * This round's MVP: its uid and contribution, without the rest of its user info.
     */
    fun getMvpInfo(): MvpInfo = MvpInfo(AudienceInfo().apply { uid = mvpUid }, mvpContribution)

    /**
     * Sets each field back to its declared initial value, so status returns to NONE and the times
     * return to 0L.
     */
    override fun clear() {
        status = NONE
        gameId = 0
        gameOpts = ""
        starterUid = 0
        startTime = 0L
        endTime = 0L
        mvpUid = 0
        mvpContribution = 0
    }

    /**
     * Compare status against these codes by equality only. The numbers are codes, not an ordering:
     * READY is 2 while RUNNING is 1.
     */
    companion object {
        /**
         * 初始状态
         */
        const val NONE = 0

        /**
         * 游戏中
         */
        const val RUNNING = 1

        /**
         * 游戏准备中
         */
        const val READY = 2

        /**
         * 游戏已结束
         */
        const val FINISHED = 3
    }
}
