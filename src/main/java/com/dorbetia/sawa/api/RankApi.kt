/*
 * Declares leaderboard reads. Four site-wide boards (room, contribution, charm, guild) share one
 * AudioRankBean shape and need only session_key. A per-room board is chosen by rid, type and
 * sub_type.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.AudioRankBean
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.GsonFormat
import com.dorbetia.sawa.live.rank.bean.RoomRankBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The four total_* calls differ only in their path. getRoomRankBoard is the only call here without
 * GsonFormat and without session_key.
 */
interface RankApi {
    @GsonFormat
    @GET("/api/room/total_room_board/")
    suspend fun getRoomBoard(
            @Query("session_key") sessionKey: String
    ): BaseResult<AudioRankBean>

    @GsonFormat
    @GET("/api/room/total_contribution_board/")
    suspend fun getWealthBoard(
            @Query("session_key") sessionKey: String
    ): BaseResult<AudioRankBean>

    @GsonFormat
    @GET("/api/room/total_charm_board/")
    suspend fun getCharmBoard(
            @Query("session_key") sessionKey: String
    ): BaseResult<AudioRankBean>

    @GsonFormat
    @GET("/api/room/total_guild_board/")
    suspend fun getGuildBoard(
            @Query("session_key") sessionKey: String
    ): BaseResult<AudioRankBean>

    /**
     * 语音房榜单
     *
     * @param rid 房间ID
     * @param type 榜单类型
     * @param subType 时间类型
     */
    @GET("/api/room/board/")
    suspend fun getRoomRankBoard(
        @Query("rid") rid: Int,
        @Query("type") type: Int,
        @Query("sub_type") subType: Int
    ): BaseResult<RoomRankBean>
}
