/*
 * Runs RoomService calls through safeApiCall, turning each response into a Result with toResult
 * and tagging it with a short text label. The session key always comes from the caller, here
 * RoomDIRepository.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.pk.arab.bean.UserStatusKt
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.live.recommend.RecommendUser
import javax.inject.Inject

class RoomRemoteDataSource  @Inject constructor(
    private val roomApi: RoomService
){
    /**
     * The return type is inferred from safeApiCall; RoomDIRepository declares it as
     * Result<RecommendUser>.
     */
    suspend fun fetchRecommendRoom(sessionKey: String) = safeApiCall(
        { roomApi.fetchRecommendRoom(sessionKey).toResult() },
        "fetch recommend room"
    )

    suspend fun fetchUserRoomStatus(sessionKey: String, rid: Int, uid: Int) = safeApiCall(
        { roomApi.fetchUserRoomStatus(sessionKey, rid, uid).toResult() },
        "fetch user room status"
    )
}
