/*
 * Declares suspend Retrofit calls for the gift wall: fetching a user's tabs, checking whether an
 * award can be gained, and posting a gain request for one tab. Every call sends the session key,
 * as a query or form field.
 */
package com.dorbetia.sawa.giftwall.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.giftwall.bean.GiftWallTabItem

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftWallApi {
    @GET("/api/coin/gift_wall_info/")
    @ListData("items")
    suspend fun getInfo(
        @Query("session_key") sessionKey: String,
        @Query("uid") uid: Int
    ): BaseResult<List<GiftWallTabItem>>

    @GET("/api/coin/gift_wall_award_status/")
    @Data("is_can_gain")
    suspend fun getAwardStatus(
        @Query("session_key") sessionKey: String,
    ): BaseResult<Boolean>

    /**
     * Retrofit requires FormUrlEncoded for the Field parameters, which are sent as a form body.
     */
    @FormUrlEncoded
    @POST("/api/coin/gift_wall_award_gain/")
    suspend fun gainAward(
        @Field("session_key") sessionKey: String,
        @Field("tab_id") tabId: Int
    ): BaseResult<Unit>
}
