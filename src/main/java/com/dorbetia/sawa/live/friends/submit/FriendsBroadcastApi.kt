/*
 * Declares the two form-encoded POST calls of the friends square: paging it by start tag and size,
 * and submitting broadcast text for a room under a session key.
 */
package com.dorbetia.sawa.live.friends.submit

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.live.friends.square.FriendSquareResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FriendsBroadcastApi {
    @FormUrlEncoded
    @POST("api/friend/square_get/")
    suspend fun fetchFriendSquare(
        @Field("start_tag") startTag: String,
        @Field("size") size: Int,
    ): BaseResult<FriendSquareResponse>

    /**
     * The payload is typed Any because the remote data source reads only the success flag, result,
     * message and toast of this response.
     */
    @FormUrlEncoded
    @POST("/api/friend/square_submit/")
    suspend fun submit(
        @Field("session_key") sessionKey: String,
        @Field("rid") roomId: Int,
        @Field("content") content: String,
    ) : BaseResult<Any>
}
