package com.dorbetia.sawa.decoration.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.decoration.bean.ApproachResult
import com.dorbetia.sawa.decoration.bean.BuyItemResult
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.bean.HeaddressResult
import com.dorbetia.sawa.decoration.bean.MicWaveResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 饰品
 */
interface DecorationApi {

    /**
     * 获取 进场eff 列表
     */
    @ListData("list")
    @GET("/api/mall/get_approach_list/")
    suspend fun getApproachList(
        @Query("session_key") sessionKey: String,
    ): BaseResult<List<DecorationMallItem>>

    /**
     * 获取 头像框 列表
     */
    @ListData("list")
    @GET("/api/mall/get_headdress_list/")
    suspend fun getHeaddressList(
        @Query("session_key") sessionKey: String,
    ): BaseResult<List<DecorationMallItem>>

    /**
     * 获取 我的头像框 列表
     */
    @Data("data")
    @GET("/api/adornment/headdress_list/")
    suspend fun getMyHeaddressList(
        @Query("session_key") sessionKey: String,
        @Query("is_index") isIndex: Boolean
    ): BaseResult<HeaddressResult>

    /**
     * 获取 我的进场 列表
     */
    @Data("data")
    @GET("/api/mall/get_my_approach_list/")
    suspend fun getMyApproachList(
        @Query("session_key") sessionKey: String,
        @Query("is_index") isIndex: Boolean
    ): BaseResult<ApproachResult>

    /**
     * 购买 商品
     */
    @FormUrlEncoded
    @POST("/api/mall/buy_item/")
    suspend fun buyItem(
        @Field("session_key") sessionKey: String,
        @Field("mall_id") mallId: Int,
        @Field("to_uid") toUid: Int,
    ): BaseResult<BuyItemResult>

    /**
     * 选择 进场
     */
    @FormUrlEncoded
    @POST("/api/mall/set_approach/")
    suspend fun setApproach(
        @Field("session_key") sessionKey: String,
        @Field("approach_id") approachId: Int
    ): BaseResult<Unit>

    /**
     * 佩带 头像框
     */
    @FormUrlEncoded
    @POST("/api/adornment/headdress_wear/")
    suspend fun wearHeaddress(
        @Field("session_key") sessionKey: String,
        @Field("aid") aid: Int
    ): BaseResult<Unit>

    /**
     * 佩带 饰品
     */
    @FormUrlEncoded
    @POST("/api/adornment/wear/")
    suspend fun wearDecorate(
        @Field("session_key") sessionKey: String,
        @Field("aid") aid: Int,
        @Field("type") type: Int
    ): BaseResult<Unit>

    /**
     * 获取 麦位声波 列表
     */
    @Data("data")
    @GET("/api/adornment/wave_list/")
    suspend fun getMicWaveList(
        @Query("session_key") sessionKey: String,
    ): BaseResult<MicWaveResult>

    /**
     * 佩带 麦位声波
     */
    @FormUrlEncoded
    @POST("/api/adornment/wave_wear/")
    suspend fun wearMicWave(
        @Field("session_key") sessionKey: String,
        @Field("aid") aid: Int,
    ): BaseResult<Unit>
}
