/*
 * Declares the Retrofit endpoint that posts the session key and room id as form fields and returns
 * the room contribution board wrapped in BaseResult.
 */
package com.dorbetia.sawa.live.contribution

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.live.contribution.model.RoomContributionInfoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContributionService {

    /**
     * 房间贡献榜
     */
    @POST("/api/room/contribution_board/")
    @FormUrlEncoded
    suspend fun fetchRoomContributionBoard(
        @Field("session_key") sessionKey: String,
        @Field("rid") rid: Int,
    ): BaseResult<RoomContributionInfoResponse>
}
