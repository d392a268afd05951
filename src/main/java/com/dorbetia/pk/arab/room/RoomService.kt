/*
 * Declares Retrofit endpoints for room user status, recommended rooms, the room blacklist and kick
 * records. Each is a suspend function sending a form-encoded POST and returning the response
 * parsed into a BaseResult, so callers must run it from a coroutine.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.pk.arab.bean.UserStatusKt
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.bean.ListResponse
import com.dorbetia.sawa.live.blacklist.RoomBlacklistUser
import com.dorbetia.sawa.live.recommend.RecommendUser
import com.dorbetia.sawa.room.remove.RoomRemoveRecord
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RoomService {

    @POST("/api/room/user_status/")
    @FormUrlEncoded
    suspend fun fetchUserRoomStatus(
        @Field("session_key") sessionKey: String,
        @Field("rid") rid: Int,
        @Field("uid") uid: Int,
    ): BaseResult<UserStatusKt>

    @POST("/api/room/get_recommend_room/")
    @FormUrlEncoded
    suspend fun fetchRecommendRoom(
        @Field("session_key") sessionKey: String,
    ): BaseResult<RecommendUser>

    /**
     * Sends only rid, with no session_key field, unlike the two calls above.
     */
    @POST("/api/room/black_list/")
    @FormUrlEncoded
    suspend fun fetchRoomBlacklist(
        @Field("rid") rid: Int
    ): BaseResult<ListResponse<RoomBlacklistUser>>

    @POST("/api/room/del_black/")
    @FormUrlEncoded
    suspend fun removeRoomBlacklist(
        @Field("rid") rid: Int,
        @Field("uid") uid: Int,
    ): BaseResult<Empty>

    /**
     * offset and limit are passed through unchanged as form fields to page through the kick
     * records.
     */
    @POST("/api/room/get_kick_record/")
    @FormUrlEncoded
    suspend fun getKickRecord(
        @Field("rid") rid: Int,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
    ): BaseResult<ListResponse<RoomRemoveRecord>>

}
