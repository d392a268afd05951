/*
 * Declares the Retrofit endpoints for three follow-relationship lists: fans, follows and friends.
 * Each is a suspend GET that takes the session key, a search keyword and offset/limit paging, and
 * returns the same wrapped list of FriendInfo.
 */
package com.dorbetia.pk.arab.ui.friends.api

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.ui.friends.bean.FriendInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * FriendViewModel gets its implementation through Network.proxy. The three methods take identical
 * query parameters, so only the path differs between them.
 */
interface FriendApi {

    /**
     * fans list
     */
    @GET("/api/follow/fans_list/")
    suspend fun getFansList(
        @Query("session_key") sessionKey: String,
        @Query("keyword") keyword: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResult<ListBean<FriendInfo>>

    /**
     * Follow List
     */
    @GET("/api/follow/follow_list/")
    suspend fun getFollowList(
        @Query("session_key") sessionKey: String,
        @Query("keyword") keyword: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResult<ListBean<FriendInfo>>

    /**
     * Friend List
     */
    @GET("/api/follow/friend_list/")
    suspend fun getFriendList(
        @Query("session_key") sessionKey: String,
        @Query("keyword") keyword: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResult<ListBean<FriendInfo>>
}
