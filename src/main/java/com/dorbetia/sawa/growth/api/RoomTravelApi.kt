/*
 * Declares the Retrofit endpoints for room travel, which read medals, ranks, levels, room info and
 * members, and change membership through invitations, leaving and kicking out. Each call is a
 * suspend function returning its payload inside BaseResult, so it must run from a coroutine. Reads
 * pass their arguments as query parameters on GET. Leave, kick-out and invite send form-encoded
 * POST bodies. All calls except medals and ranks carry a session key.
 */
package com.dorbetia.sawa.growth.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.Data
import com.dorbetia.sawa.base.network.annotation.ListData
import com.dorbetia.sawa.growth.bean.GetMembersResult
import com.dorbetia.sawa.growth.bean.InviteResult
import com.dorbetia.sawa.growth.bean.RejectInviteMsg
import com.dorbetia.sawa.growth.bean.RoomLevelInfo
import com.dorbetia.sawa.growth.bean.RoomTravelMedal
import com.dorbetia.sawa.growth.bean.RoomTravelSearchItem
import com.dorbetia.sawa.growth.bean.TravelLevelMsg
import com.dorbetia.sawa.growth.bean.TravelRoomMsg
import com.dorbetia.sawa.growth.bean.TravelRoomRankMsg
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomTravelApi {
    @ListData("medals")
    @GET("/api/room_travel/medals/")
    suspend fun getTravelMedals(
        @Query("rid") rid: Int,
    ): BaseResult<List<RoomTravelMedal>>

    /**
     * Ranks are paged by offset and limit and take neither a session key nor a room id, unlike the
     * other room-scoped reads.
     */
    @GET("/api/room_travel/ranks/")
    suspend fun getTravelLevelRanks(
        @Query("level") level: Int,
        @Query("type") type: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseResult<TravelRoomRankMsg>

    @GET("/api/room_travel/levels/")
    suspend fun getTravelLevelList(
        @Query("session_key") sessionKey: String,
        @Query("rid") rid: Int,
    ): BaseResult<TravelLevelMsg>

    @GET("/api/room_travel/level_detail/")
    suspend fun getLevelDetail(
        @Query("session_key") sessionKey: String,
        @Query("rid") rid: Int,
        @Query("level") level: Int,
    ): BaseResult<RoomLevelInfo>

    @GET("/api/room_travel/info/")
    suspend fun getTravelRoomInfo(
        @Query("session_key") sessionKey: String,
        @Query("rid") rid: Int,
    ): BaseResult<TravelRoomMsg>

    @POST("/api/room_travel/leave/")
    @FormUrlEncoded
    suspend fun leaveRoomTravel(
        @Field("session_key") sessionKey: String,
        @Field("rid") roomId: Int,
    ): BaseResult<Unit>

    /**
     * Paging here uses start and limit instead of offset. Level is nullable, and Retrofit drops a
     * null query value from the URL, so the level filter can be omitted.
     */
    @GET("/api/room_travel/get_members/")
    suspend fun getMembers(
        @Query("session_key") sessionKey: String,
        @Query("rid") roomId: Int,
        @Query("tab") tab: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("level") level: Int?,
    ): BaseResult<GetMembersResult>


    /**
     * Answered with a bare String payload rather than a bean, unlike the refuse call below.
     */
    @GET("/api/room_travel/accept_invitation/")
    @Data("room_name")
    suspend fun acceptInvitation(
        @Query("session_key") sessionKey: String,
        @Query("invitation_id") invitationId: Int,
    ): BaseResult<String>

    @GET("/api/room_travel/refuse_invitation/")
    suspend fun refuseInvitation(
        @Query("session_key") sessionKey: String,
        @Query("invitation_id") invitationId: Int,
    ): BaseResult<RejectInviteMsg>

    /**
     * The member is named only by uid, and no room id is sent.
     */
    @FormUrlEncoded
    @POST("/api/room_travel/kick_out/")
    suspend fun kickOut(
        @Field("session_key") sessionKey: String,
        @Field("uid") uid: Int
    ): BaseResult<Unit>

    @FormUrlEncoded
    @POST("/api/room_travel/invite/")
    suspend fun invite(
        @Field("session_key") sessionKey: String,
        @Field("rid") roomId: Int,
        @Field("uid") uid: Int,
    ): BaseResult<InviteResult>

    /**
     * The uid argument goes out under the display_uid key.
     */
    @ListData("items")
    @GET("/api/room_travel/search/")
    suspend fun search(
        @Query("session_key") sessionKey: String,
        @Query("display_uid") uid: Int,
    ): BaseResult<List<RoomTravelSearchItem>>

}
