/*
 * Declares Retrofit endpoints for contact actions: starring, following and unfollowing, banning
 * and unbanning, fetching user details, the ban list and friend counts. Each is a suspend function
 * that POSTs and returns the reply wrapped in BaseResult, so callers must run it in a coroutine.
 * All but getFriendsCount send form-encoded fields. addStar and delStar send only follow_uid,
 * while the others with fields also send session_key.
 */
package com.dorbetia.sawa.contact

import com.dorbetia.pk.arab.bean.ApiListBean
import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.contact.entity.ContactInfoResponse
import com.dorbetia.sawa.contact.entity.FriendsCountInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactApi {
    @FormUrlEncoded
    @POST("/api/follow/add_star/")
    suspend fun addStar(
        @Field("follow_uid") uid: Int
    ): BaseResult<Empty>

    @FormUrlEncoded
    @POST("/api/user/ban/")
    suspend fun banUser(
        @Field("session_key") sessionKey: String,
        @Field("ban_uid") uid: Int
    ): BaseResult<Empty>

    @FormUrlEncoded
    @POST("/api/follow/delete_star/")
    suspend fun delStar(
        @Field("follow_uid") uid: Int
    ): BaseResult<Empty>

    @FormUrlEncoded
    @POST("/api/user/get_user_list/")
    suspend fun fetchUserList(
        @Field("session_key") sessions: String,
        @Field("uid")
        uis: List<Int>
    ): BaseResult<ContactInfoResponse>

    @FormUrlEncoded
    @POST("/api/follow/add/")
    suspend fun follow(
        @Field("session_key") sessions: String,
        @Field("follow_uid") followUid: Int
    ): BaseResult<Empty>

    /**
     * offset and limit are sent unchanged for paging; the reply is an ApiListBean of BaseUser.
     */
    @FormUrlEncoded
    @POST("/api/user/get_ban_list_v2/")
    suspend fun getBanListV2(
        @Field("session_key") sessionKey: String,
        @Field("keyword") keyword: String,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): BaseResult<ApiListBean<BaseUser>>

    @POST("/api/follow/get_count/")
    suspend fun getFriendsCount(): BaseResult<FriendsCountInfo>

    @FormUrlEncoded
    @POST("/api/user/del_ban/")
    suspend fun unbanUser(
        @Field("session_key") sessionKey: String,
        @Field("ban_uid") uid: Int
    ): BaseResult<Empty>

    /**
     * As with fetchUserList, each uid in the list becomes its own follow_uid field.
     */
    @FormUrlEncoded
    @POST("/api/follow/delete/")
    suspend fun unfollow(
        @Field("session_key") sessions: String,
        @Field("follow_uid")
        followUids: List<Int>
    ): BaseResult<Empty>
}
