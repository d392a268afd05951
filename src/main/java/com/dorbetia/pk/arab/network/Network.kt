/*
 * Builds one lazily created OkHttp client and two Retrofit instances on it that differ only in
 * converter; proxy creates service interfaces from the JSON-converter one. The top-level helpers
 * turn thrown exceptions into Result.Error, map a BaseResult to Success or Error, and read an API
 * error's code or toast back out.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.network.converter.JsonConverterFactory
import com.dorbetia.sawa.base.utils.BuildConfigUtils
import com.dorbetia.sawa.dev.DevConstants
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.network.BaseResult
import java.io.IOException

object Network {
    const val TAG = "network"

    const val HOST_RELEASE = "https://api-release.example"

    /**
     * Evaluated once when the object initialises: the test host when isMacOrWindows() is true,
     * otherwise the release host.
     */
    val BASE_URL = if (BuildConfigUtils.isMacOrWindows()) {
        "http://api-test.example"
    } else {
        HOST_RELEASE
    }

    /**
     * Application interceptors run in the order added, so RiskControlInterceptor sees each request
     * first; CacheInterceptor is also a network interceptor, so it runs again around the actual
     * exchange.
     */
    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            addInterceptor(RiskControlInterceptor())
            addInterceptor(ImageRetryInterceptor())
            addInterceptor(ExtraCustomHeaderInterceptor())
            addInterceptor(ReportHttpErrorInterceptor())
            addInterceptor(NetworkCommResultInterceptor())
            addInterceptor(SessionKeyInterceptor())

            OkHttpHelper.setupSSLCertification(this)
            addInterceptor(DomainInterceptor())
            addInterceptor(CacheInterceptor())
            addNetworkInterceptor(CacheInterceptor())
            // The response cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
            cache(Cache(Utils.getSafeCacheDir(GlobalContext.get(), "okhttp-cache"), (10 * 1024 * 1024).toLong()))
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)

            // The custom resolver is installed only in publish builds; otherwise the client keeps
            // OkHttp's default DNS.
            if (DevConstants.IS_PUBLISH) {
                dns(dns)
            }
            retryOnConnectionFailure(true)
        }.build()
    }
    
    val dns: ZpDns by lazy { ZpDns() }

    val gsonConverterRetrofit by lazy {

        val gson = GsonBuilder()
            .setLenient()
            .disableHtmlEscaping()
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient)
            .addConverterFactory(JsonConverterFactory.create())
            .build()
    }

    /**
     * Cancels queued and running calls on the client's dispatcher, which both Retrofit instances
     * share.
     */
    fun cancelAllRequest() {
        httpClient.dispatcher.cancelAll()
    }

    fun <T> proxy(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}

/**
 * Returns -1 for a success or for an error not caused by ApiResponseException.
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
        // Any Exception, coroutine cancellation included, becomes Result.Error. With a message,
        // "Load failed" and "timeout" become "Load failed", a newline, then "timeout", in an
        // IOException that keeps e as its cause.
        if (errorMessage.isEmpty()) {
            Result.Error(e)
        } else {
            Result.Error(IOException("$errorMessage \n ${e.message}", e))
        }
    }
}

/** The same call with the message first, for callers that pass the call as a trailing lambda. */
suspend fun <T : Any> safeApiCall(errorMessage: String = "", call: suspend () -> Result<T>): Result<T> =
    safeApiCall(call, errorMessage)

fun <T: Any> BaseResult<T>.toResult(): Result<T> {
    return if (isSuccess) {
        // Copied into a local so the null check smart-casts it. A success with null data becomes
        // ApiEmptyResponseException.
        val data = data
        if (data == null) {
            Result.Error(ApiEmptyResponseException(""))
        } else {
            Result.Success(data)
        }
    } else {
        Result.Error(ApiResponseException(result, message, toast))
    }
}
