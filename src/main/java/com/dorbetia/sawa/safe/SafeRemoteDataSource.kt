/*
 * Calls SafeApi.checkMachine with the caller's four values, casts the response to
 * BaseResult<BanStatus> and converts it with toResult, all run through safeApiCall under the label
 * "check machine".
 */
package com.dorbetia.sawa.safe

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.safe.entity.BanStatus
import javax.inject.Inject

class SafeRemoteDataSource @Inject constructor(
    private val api: SafeApi
) {
    suspend fun checkMachine(
        sessionKey: String,
        mac: String,
        deviceUUID: String,
        data: String
    ): Result<BanStatus> = safeApiCall({
        (api.checkMachine(sessionKey, mac, deviceUUID, data) as BaseResult<BanStatus>).toResult()
    }, "check machine")
}
