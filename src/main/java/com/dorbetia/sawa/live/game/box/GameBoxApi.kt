package com.dorbetia.sawa.live.game.box

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxInfoResp
import com.dorbetia.sawa.live.game.box.model.GameBoxRankResp
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 盲盒相关api处理
 */
interface GameBoxApi {

    /**
     * 获取盲盒数据
     */
    @POST("/api/game_box/info/")
    @FormUrlEncoded
    suspend fun getGameBoxInfo(
            @Field("rid") rid: Int
    ): BaseResult<GameBoxInfoResp>

    /**
     * 盲盒详情页数据
     */
    @POST("/api/game_box/basic_info/")
    @FormUrlEncoded
    suspend fun getGameBoxBasicInfo(
            @Field("rid") rid: Int
    ): BaseResult<GameBoxBaseInfoResp>

    /**
     * 抽奖（开盲盒）
     */
    @POST("/api/game_box/draw/")
    @FormUrlEncoded
    suspend fun draw(
            @Field("rid") rid: Int,
            @Field("level") level: Int
    ): BaseResult<GameBoxRewardResult>

    /**
     * 获取盲盒排行榜
     */
    @POST("/api/game_box/ranks/")
    @FormUrlEncoded
    suspend fun getRanks(
            @Field("rid") rid: Int,
            @Field("limit") limit: Int,
            @Field("offset") offset: Int
    ): BaseResult<GameBoxRankResp>

    /**
     * 测试伪造的跑马灯消息
     */
    @POST("/api/game_box/msg_test/")
    @FormUrlEncoded
    suspend fun richMsgTest(
        @Field("rid") rid: Int,
            @Field("text") text: String,
            @Field("type") type: Int = 0
    ): BaseResult<Empty>

    /**
     * 穿戴装扮
     */
    @POST("/api/adornment/wear/")
    @FormUrlEncoded
    suspend fun wear(
            @Field("aid") aid: Int,
            @Field("type") type: Int
    ): BaseResult<Empty>

    /**
     * 进入盲盒房
     */
    @POST("/api/game_box/play_game/")
    @FormUrlEncoded
    suspend fun playGame(
            @Field("rid") rid: Int
    ): BaseResult<Empty>

    /**
     * 查询盲盒的历史获奖记录
     */
    @POST("/api/game_box/query_reward_record/")
    @FormUrlEncoded
    @ListData("records")
    suspend fun queryRewardRecord(
            @Field("rid") rid: Int,
            @Field("level") level: Int,
    ): BaseResult<List<GameBoxRewardRecord>>
}
