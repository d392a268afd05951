/*
 * Fetches a room's contribution board for the signed-in account by passing AccountManager's
 * session key and the room id to ContributionService inside safeApiCall.
 */
package com.dorbetia.sawa.live.contribution

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.live.contribution.model.RoomContributionInfoResponse
import javax.inject.Inject

class ContributionRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val apiService: ContributionService
) {
    suspend fun fetchRoomContributionBoard(rid: Int): Result<RoomContributionInfoResponse> {
        return safeApiCall({
            // The session key is read on every call, so a key that changes after this repository
            // is built is still picked up.
            apiService.fetchRoomContributionBoard(accountManager.sessionKey, rid).toResult()
        }, "fetch room contribution board")
    }
}
