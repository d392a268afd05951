/*
 * Declares the Retrofit service for room presents: approaches, a room's grouped presents, the
 * user's inventory, preload files, and sending one present to several users. Each method is a
 * suspending form-encoded POST, sends the session key, and returns a BaseResult for the caller to
 * check.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.bean.GetGroupPresentResult
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.bean.MulitPresentMsg
import com.dorbetia.pk.arab.ui.audio2.present.model.PreloadFiles
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.ListData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PresentApi {
    @POST("/api/mall/get_approach_list/")
    @FormUrlEncoded
    suspend fun fetchApproaches(@Field("session_key") session: String): BaseResult<ListBean<PresentInfo>>

    @POST("/api/coin/get_group_present/")
    @ListData("group_list")
    @FormUrlEncoded
    suspend fun getGroupPresent(
        @Field("session_key") sessionKey: String,
        @Field("rid") roomId: Int,
        @Field("category") category: Int,
        @Field(value = "include_mystery_boxes") includeMysteryBox: Boolean = true,
    ): BaseResult<GetGroupPresentResult>

    @POST("/api/coin/get_inventory/")
    @FormUrlEncoded
    suspend fun getInventory(
        @Field("session_key") sessionKey: String?,
        @Field(value = "include_mystery_boxes") includeMysteryBox: Boolean = true,
    ): BaseResult<ListBean<PresentInfo>>

    @POST("/api/sys/preload_files/")
    @FormUrlEncoded
    suspend fun preloadFiles(@Field("session_key") session: String): BaseResult<PreloadFiles>

    @POST("/api/coin/send_present_batch/")
    @FormUrlEncoded
    suspend fun sendPresent(
        @Field("session_key") session: String?,
        @Field("rid") roomId: Int,
        @Field("goods_id") goodsId: Int,
        @Field("num") num: Int,
        @Field("to_uid") uids: List<Int>?,
        @Field("use_inventory") isPackage: Boolean,
    ) : BaseResult<MulitPresentMsg>
}
