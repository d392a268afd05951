/*
 * Declares the calls behind an in-room game: reading status and config, readying, playing, ending
 * and closing a game, and fetching its history. Every call sends session_key and names the room by
 * rid. Every call except getGameStatus also names the game by game_id. readyGame, endGame,
 * closeGame and getGameConfig carry a Data annotation and declare a bare Int or RoomGameConfig as
 * payload. The other calls declare full response beans.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.GameHistoryResponse
import com.dorbetia.pk.arab.bean.GameStatusResponse
import com.dorbetia.pk.arab.bean.PlayGameResponse
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.pk.bean.RoomGameConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * game_opts and players are passed through as strings the caller has already built, so their
 * format is the caller's responsibility. playGame's uids list becomes one uids field per element,
 * so [4, 9] gives uids=4&uids=9. Only getGameStatus and getGameConfig use GET.
 */
interface RoomGameApi {

    /**
     * 游戏
     * @param session
     * @param roomId 房间 ID
     * @param gameId 玩法 ID
     */
    @FormUrlEncoded
    @POST("/api/room/play_game/")
    suspend fun playGame(@Field("session_key") session: String,
                         @Field("rid") roomId: Int,
                         @Field("game_id") gameId: Int,
                         @Field("game_opts") gameOption: String,
                         @Field("uids") uids: List<Int>): BaseResult<PlayGameResponse>

    /**
     * 获取房间游戏的状态
     *
     * @param session
     * @param roomId 房间 ID
     */
    @GET("/api/room/get_game_status")
    suspend fun getGameStatus(@Query("session_key") session: String,
                              @Query("rid") roomId: Int): BaseResult<GameStatusResponse>

    /**
     * 游戏准备
     * @param sessionKey
     * @param roomId 房间 ID
     * @param gameId 游戏 ID
     */
    @Data("game_status")
    @FormUrlEncoded
    @POST("/api/room/ready_game/")
    suspend fun readyGame(@Field("session_key") sessionKey:String,
                          @Field("rid") roomId: Int,
                          @Field("game_id") gameId:Int,
                          @Field("game_opts") gameOpts:String,
                          @Field("players") players:String
    ):BaseResult<Int>

    /**
     * 房间游戏结束的接口
     * @param session
     * @param roomId 房间 ID
     * @param gameId 游戏 ID
     *
     * return 状态值
     */
    @Data("status")
    @FormUrlEncoded
    @POST("/api/room/end_game/")
    suspend fun endGame(@Field("session_key") session:String,
                        @Field("rid")roomId:Int,
                        @Field("game_id") gameId:Int):BaseResult<Int>

    //关闭弹窗接口
    @Data("status")
    @FormUrlEncoded
    @POST("/api/room/close_game/")
    suspend fun closeGame(@Field("session_key") session:String,
                          @Field("rid")roomId:Int,
                          @Field("game_id")gameId:Int):BaseResult<Int>

    //获取游戏配置
    @Data("options")
    @GET("/api/room/game_config/")
    suspend fun getGameConfig(@Query("session_key") sessionKey: String,
                              @Query("rid")roomId: Int,
                              @Query("game_id")gameId: Int):BaseResult<RoomGameConfig>

    //获取游戏历史详情
    @FormUrlEncoded
    @POST("/api/room/get_gaming_history/")
    suspend fun getGamingHistory(@Field("session_key")session:String,
                                 @Field("rid")roomId:Int,
                                 @Field("game_id")gameId:Int):BaseResult<GameHistoryResponse>
}
