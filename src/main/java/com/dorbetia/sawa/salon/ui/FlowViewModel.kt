/*
 * Runs a suspending request on the view model's scope and routes its outcome into a BaseLiveData:
 * the loading flag turns on at start, data is posted on success, and failures land in
 * errorLiveData. onFinish, when given, receives true only for a successful result.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

open class FlowViewModel : ViewModel() {
    fun <T> launch(
        livedata: BaseLiveData<T>,
        onFinish: ((Boolean) -> Unit)? = null,
        fetch: suspend CoroutineScope.() -> BaseResult<T>
    ) {
        viewModelScope.launch {
            flow {
                emit(viewModelScope.fetch())
            }.onStart {
                livedata.loadingLiveData.value = true
            }.catch { e ->
                livedata.loadingLiveData.value = false
                // Transport failures such as HTTP error statuses, DNS lookups, timeouts, TLS
                // errors and refused or unroutable connections are wrapped in NetworkException;
                // any other exception is posted unwrapped.
                if (e is HttpException
                    || e is UnknownHostException
                    || e is TimeoutException
                    || e is SSLHandshakeException
                    || e is ConnectException
                    || e is SSLException
                    || e is NoRouteToHostException
                    || e is SocketTimeoutException) {
                    livedata.errorLiveData.value = NetworkException(e)
                } else {
                    livedata.errorLiveData.value = e
                }
                onFinish?.invoke(false)
            }.collect {
                if (it.isSuccess) {
                    // Null data still counts as success but leaves the current value untouched.
                    it.data?.let { data ->
                        livedata.value = data
                    }
                    onFinish?.invoke(true)
                } else {
                    // A failed result becomes a ServerException, and its toast text, if any, is
                    // shown long.
                    livedata.errorLiveData.value = ServerException(it.error)
                    it.toast?.let(Toasty::showLong)
                    onFinish?.invoke(false)
                }
                // Cleared here for both result branches; the catch path clears it itself.
                livedata.loadingLiveData.value = false
            }
        }
    }
}
