package com.dorbetia.pk.arab.network

import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.network.BaseResult
import java.io.IOException

/**
 * Returns -1 on success or when the error did not come from the API.
 */
fun <T: Any> Result<T>.errorCode(): Int {
    if (this is Result.Error && exception is ApiResponseException) {
        return exception.errorCode
    }
    return -1
}

fun <T: Any> Result<T>.errorToast(): String? {
    if (this is Result.Error && exception is ApiResponseException) {
        return exception.errorToast
    }
    return null
}


suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    errorMessage: String = "",
): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        // With a message, the cause is wrapped in an IOException, so callers see IOException with
        // the original as its cause.
        if (errorMessage.isEmpty()) {
            Result.Error(e)
        } else {
            Result.Error(IOException("$errorMessage \n ${e.message}", e))
        }
    }
}

fun <T: Any> BaseResult<T>.toResult(): Result<T> {
    return if (isSuccess) {
        val data = data
        // A successful result with null data becomes an error, never a Success.
        if (data == null) {
            Result.Error(ApiEmptyResponseException(""))
        } else {
            Result.Success(data)
        }
    } else {
        Result.Error(ApiResponseException(result, message, toast))
    }
}
