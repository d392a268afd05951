/*
 * Retrofit interface for customer-service actions: banning a user and sending a warning message to
 * a room's owner, both as form-encoded POSTs that return an empty result.
 */
package com.dorbetia.sawa.live.official

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OfficialCustomerApi {

    //封禁用户
    @POST("/api/customer_service/ban_user/")
    @FormUrlEncoded
    suspend fun banUser(
        @Field("uid") uid: Int,
        @Field("type") type: Int
    ): BaseResult<Empty>

    //警告房间owner
    @POST("/api/room/warn_room/")
    @FormUrlEncoded
    suspend fun warnRoomHost(
        @Field("rid") rid: Int,
        @Field("msg") msg: String
    ): BaseResult<Empty>
}
