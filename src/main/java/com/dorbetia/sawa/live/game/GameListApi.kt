/*
 * Retrofit service that posts the session key and room id as a form to fetch a room's activity
 * entries.
 */
package com.dorbetia.sawa.live.game

import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GameListApi {

    @FormUrlEncoded
    @POST("/api/room/get_activity_entry/")
    suspend fun roomGetActivityEntry(
        @Field("session_key") sessionKey: String,
        @Field("rid") rid: Int,
    ): BaseResult<GameListItemMsgRsp>

}
