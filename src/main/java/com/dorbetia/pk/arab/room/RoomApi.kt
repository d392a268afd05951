/*
 * Declares suspending Retrofit POST endpoints for room lists, banners, the contribution board, a
 * user's live room and home entries, each returning its body wrapped in ApiResult. All calls but
 * fetchEntry are form-encoded and send the caller's session_key. The three list calls also send
 * filter_uids as one string, and like the banner call they default include_planb to true.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.AudioRankBean
import com.dorbetia.pk.arab.bean.BannerItem
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.bean.RoomResult
import com.dorbetia.pk.arab.ui.audio2.bean.AudioRoomListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Marked deprecated in favour of RoomService, which RoomRemoteDataSource already injects.
 */
@Deprecated("弃用，请使用 RoomService")
interface RoomApi {
    @FormUrlEncoded
    @POST("/api/room/total_contribution_board/")
    suspend fun getContributionBoard(
        @Field("session_key") sessionKey: String?
    ): ApiResult<AudioRankBean>

    @FormUrlEncoded
    @POST("/api/room/get_follow_list2/")
    suspend fun getFollowRoomList(
        @Field("session_key") sessionKey: String,
        @Field("filter_uids") ids: String,
        @Field("include_planb") includePlanb: Boolean = true
    ): ApiResult<AudioRoomListResponse>

    @FormUrlEncoded
    @POST("/api/room/get_new_list/")
    suspend fun getNewList(
        @Field("session_key") session: String,
        @Field("filter_uids") ids: String,
        @Field("include_planb") includePlanb: Boolean = true
    ): ApiResult<AudioRoomListResponse>

    @FormUrlEncoded
    @POST("/api/room/get_list2/")
    suspend fun getRoomList(
        @Field("session_key") sessionKey: String,
        @Field("filter_uids") ids: String,
        @Field("include_planb") includePlanb: Boolean = true
    ): ApiResult<AudioRoomListResponse>

    @FormUrlEncoded
    @POST("/api/room/live_in_room/")
    suspend fun getliveInRoom(
        @Field("session_key") sessionKey: String,
        @Field("uid") uid: Int,
    ): ApiResult<RoomResult>

    @FormUrlEncoded
    @POST("/api/room/get_new_banner_list/")
    suspend fun getBannerList(
        @Field("session_key") sessionKey: String,
        @Field("type") type: Int,
        @Field("include_planb") includePlanb: Boolean = true
    ): ApiResult<ListBean<BannerItem>>

    @POST("/api/sys/navigate_entry_v2/")
    suspend fun fetchEntry(): ApiResult<HomeEntryResponse>
}
