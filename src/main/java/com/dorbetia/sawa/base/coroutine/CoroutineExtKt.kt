/*
 * Extensions that run a suspend request through viewModel.launchUI, handing it errorLiveData. post
 * publishes whatever the block returns; postWithResult and postWithLoadingResult post the data
 * when the BaseResult reports success, and otherwise put a ServerException built from its error on
 * errorLiveData. Only postWithLoadingResult drives loadingLiveData.
 */
@file:JvmName("CoroutineExtKt")

package com.dorbetia.sawa.base.coroutine

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.ServerException

/**
 * 网络请求，该请求仅会更新广播结果数据，如果请求失败，放到errorLiveData中
 * @param viewModel 传下来的ViewModel实例，为了统一处理异常
 * @param block 请求回调
 */
fun <T : Any> BaseLiveData<T>.post(viewModel: AbsViewModel, block: suspend () -> T) {
    viewModel.launchUI(errorLiveData) {
        postValue(block())
    }
}

/**
 * 一条数据请求
 * BaseResult 为网络分装
 */
fun <T : Any> BaseLiveData<T>.postWithResult(
    viewModel: AbsViewModel,
    block: suspend () -> BaseResult<T>
) {
    viewModel.launchUI(errorLiveData) {
        val result = block()
        if (result.isSuccess) {
            postValue(result.data as T)
        } else {
            errorLiveData.postValue(ServerException(result.error))
        }
    }
}

/**
 * 一条数据请求
 * BaseResult 为网络分装
 */
fun <T : Any> BaseLiveData<T>.postWithLoadingResult(
    viewModel: AbsViewModel,
    block: suspend () -> BaseResult<T>
) {
    viewModel.launchUI(errorLiveData) {
        // Set synchronously with value, unlike the results, which are posted.
        loadingLiveData.value = true
        try {
            val result = block()
            if (result.isSuccess) {
                postValue(result.data as T)
            } else {
                errorLiveData.postValue(ServerException(result.error))
            }
        } finally {
            // Runs in finally, so loading ends false even when block throws.
            loadingLiveData.value = false
        }
    }
}
