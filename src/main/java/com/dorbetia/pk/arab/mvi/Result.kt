/*
 * Models an outcome as Success with data or Error with a throwable, with helpers to test the case,
 * derive a code and act on success.
 */
package com.dorbetia.pk.arab.mvi

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    val isSuccess: Boolean get() = this is Success<*>

    val isFailure: Boolean get() = this is Error

    fun resultCode() =
        when (this) {
            is Success -> 0
            is Error -> {
                // Only an ApiResponseException supplies its errorCode; any other throwable yields
                // -1.
                val responseException = (this.exception as? ApiResponseException)
                responseException?.errorCode ?: -1
            }
        }

    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (value: T) -> Unit) {
        if (this is Success<*>) action(data as T)
    }

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
