/*
 * Declares the Retrofit endpoints for room user management: listing audiences or their uids,
 * kicking users, granting or revoking room admin, and banning or unbanning chat. Every call is a
 * form-encoded POST that carries the room id. All calls except getUidList are suspend functions
 * returning BaseResult. getUidList instead returns a nullable Retrofit Call, which the caller must
 * execute or enqueue itself.
 */
package com.dorbetia.sawa.live.user

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.AudienceInfoKt
import com.dorbetia.pk.arab.bean.UidResult
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.bean.ListResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LiveRoomUserApi {
    /**
     * 获取观众列表
     */
    @POST("/api/room/get_user_list/")
    @FormUrlEncoded
    suspend fun getAudienceList(
        @Field("rid") rid: Int,
        @Field("is_friend") friends: Boolean
    ): BaseResult<ListResponse<AudienceInfoKt>>

    /**
     * 获取观众 uid 列表
     */
    @POST("/api/room/get_uid_list/")
    @FormUrlEncoded
    fun getUidList(
        @Field("rid") rid: Int,
        @Field("is_friend") friends: Boolean
    ): Call<ApiResult<UidResult>>?

    @POST("/api/room/kick_room/")
    @FormUrlEncoded
    suspend fun kickRoom(
        @Field("rid") rid: Int,
        @Field("to_uid") uid: Int,
        // 是否永久禁止进房
        @Field("is_forever") forever: Boolean,
        // 是否删除管理员
        @Field("is_del_admin") delAdmin: Boolean,
        // 是否拉入黑名单
        @Field("is_add_black") addBlackList: Boolean
    ): BaseResult<Empty>

    /**
     * 设置房管
     */
    @POST("/api/room/set_admin/")
    @FormUrlEncoded
    suspend fun setRoomAdmin(
        @Field("rid") roomId: Int,
        @Field("uid") uid: Int
    ): BaseResult<Empty>

    /**
     * 取消房管
     */
    @POST("/api/room/del_admin/")
    @FormUrlEncoded
    suspend fun unsetRoomAdmin(
        @Field("rid") roomId: Int,
        @Field("uid") uid: Int
    ): BaseResult<Empty>

    /**
     * 禁止发言
     */
    @POST("/api/room/ban_chat/")
    @FormUrlEncoded
    suspend fun banUserChat(
        @Field("rid") rid: Int,
        @Field("uid") uid: Int,
        @Field("duration") duration: Int
    ): BaseResult<Empty>

    /**
     * 取消禁止发言
     */
    @POST("/api/room/unban_chat/")
    @FormUrlEncoded
    suspend fun cancelBanUserChat(
        @Field("rid") rid: Int,
        @Field("uid") uid: Int
    ): BaseResult<Empty>
}
