/*
 * Wraps the two broadcast API calls in safeApiCall, each with its own text label, and returns
 * Result values instead of raw responses.
 */
package com.dorbetia.sawa.live.friends.submit

import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.live.friends.square.FriendSquareResponse
import javax.inject.Inject

class FriendsBroadcastRemoteDataSource @Inject constructor (
    private val friendsBroadcastApi: FriendsBroadcastApi
){
    /**
     * The paging arguments pass through unchanged to the API.
     */
    suspend fun fetchFriendSquare(startTag: String, size: Int): Result<FriendSquareResponse> =
        safeApiCall({
            friendsBroadcastApi.fetchFriendSquare(startTag, size).toResult()
        }, "fetch friends square")

    suspend fun submit(sessionKey: String, roomId: Int, content: String): Result<Boolean> =
        safeApiCall({
            // Success maps to true; otherwise the response's result field, message and toast are
            // carried in an ApiResponseException.
            val result = friendsBroadcastApi.submit(sessionKey, roomId, content)
            if (result.isSuccess) {
                Result.Success(true)
            } else {
                Result.Error(ApiResponseException(result.result, result.message, result.toast))
            }
        }, "submit friends broadcast")
}
