/*
 * Fetches the friends-group config for a device through GroupApi, with safeApiCall wrapping the
 * request under a label and returning a Result.
 */
package com.dorbetia.sawa.group

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import javax.inject.Inject

class FriendsGroupRemoteDataSource @Inject constructor(
    private val groupApi: GroupApi
) {
    suspend fun fetchFriendsGroup(deviceId: String): Result<FriendsGroupModel> {
        return safeApiCall({
            groupApi.fetchGroup(deviceId).toResult()
        }, "fetch friends group")
    }
}
