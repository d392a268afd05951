/*
 * Wraps PresentApi in suspending calls. Each call reads the current session key from
 * AccountManager and sends the request. It then turns the BaseResult into a Result: Success with
 * the unwrapped data, or Error built from the response's result code, message and toast. Four
 * methods run inside safeApiCall with a label, while sendPresent calls the API directly.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.bean.MulitPresentMsg
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall

object PresentRepository {
    /**
     * Built on first access from the shared Gson Retrofit instance and reused afterwards.
     */
    private val presentApi by lazy { Network.gsonConverterRetrofit.create(PresentApi::class.java) }

    suspend fun fetchApproaches() = safeApiCall("fetch approaches") {
        val result = presentApi.fetchApproaches(AccountManager.get().sessionKey)
        if (result.isSuccess) {
            // A successful response is assumed to carry data; a null body makes the !! throw.
            Result.Success(result.data!!.mList)
        } else {
            Result.Error(ApiResponseException(result.result, result.message, result.toast))
        }
    }

    suspend fun getGroupPresent(roomId: Int) = safeApiCall("get paid present") {
        val result = presentApi.getGroupPresent(
            sessionKey = AccountManager.get().sessionKey,
            roomId = roomId,
            category = 2,
        )
        if (result.isSuccess) {
            Result.Success(result.data!!)
        } else {
            Result.Error(ApiResponseException(result.result, result.message, result.toast))
        }
    }

    suspend fun getInventoryPresent() = safeApiCall("get inventory present") {
        val result = presentApi.getInventory(sessionKey = AccountManager.get().sessionKey)
        if (result.isSuccess) {
            Result.Success(result.data!!.mList)
        } else {
            Result.Error(ApiResponseException(result.result, result.message, result.toast))
        }
    }

    suspend fun preloadFiles() = safeApiCall("fetch preload files") {
        val result = presentApi.preloadFiles(AccountManager.get().sessionKey)
        if (result.isSuccess) {
            Result.Success(result.data!!)
        } else {
            Result.Error(ApiResponseException(result.result, result.message, result.toast))
        }
    }
    suspend fun sendPresent(
        roomId: Int,
        num: Int,
        goodsId: Int,
        uids: List<Int>,
        useInventory: Boolean,
    ): Result<MulitPresentMsg> {
        val sessionKey =  AccountManager.get().sessionKey
        // Arguments are positional, so goodsId and num follow the interface's order, not this
        // method's parameter order.
        val result =   presentApi.sendPresent(sessionKey,roomId,goodsId,num,uids,useInventory)
        if (result.isSuccess) {
            return Result.Success(result.data!!)
        } else {
            return Result.Error(ApiResponseException(result.result, result.message, result.toast))
        }
    }
}
