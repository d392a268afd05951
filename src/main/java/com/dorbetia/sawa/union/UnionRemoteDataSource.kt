/*
 * Calls the guild join endpoint and narrows a successful result to its union info, with
 * safeApiCall wrapping the call.
 */
package com.dorbetia.sawa.union

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.union.entity.UnionInfoKt
import javax.inject.Inject

class UnionRemoteDataSource @Inject constructor(
    val api: UnionApi
) {
    suspend fun joinUnion(sessionKey: String, gid: Int): Result<UnionInfoKt> {
        // The label names the operation and gid, e.g. gid 42 gives "join union 42".
        return safeApiCall({
            // On success only unionInfo is kept; an Error passes through unchanged.
            when (val result = api.joinUnion(sessionKey, gid).toResult()) {
                is Result.Success -> {
                    Result.Success(result.data.unionInfo)
                }
                is Result.Error -> result
            }
        }, "join union $gid")
    }
}
