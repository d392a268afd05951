package com.dorbetia.sawa.base.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.library.log.L
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsViewModel : ViewModel() {
    /**
     * canonicalName is null for anonymous and local classes, hence the fallback tag when logging.
     */
    @JvmField
    val TAG: String? = javaClass.canonicalName

    /**
     * 异常信息
     */
    val errorLiveData: MutableLiveData<Throwable> by lazy {
        MutableLiveData<Throwable>()
    }

    // ===============================================
    // 执行与异常捕获
    // ===============================================

    /**
     * 开启 IO 协程
     * data: 接收协程异常的 MutableLiveData
     * block: 具体执行的逻辑
     *
     * 协程异常，将通过 postValue(throwable) 方式发送到 data 中
     */
    fun launchIO(data: MutableLiveData<Throwable>? = null, block: suspend CoroutineScope.() -> Unit) {
        // The throwable also goes to errorLiveData, because tryCatch posts every handled exception
        // there.
        launchIO(block, {
            data?.postValue(it)
        }, {}, false)
    }

    /**
     * 开启 IO 协程
     * data: 使用 MutableLiveData 组件 发送接收协程异常
     * loadingLiveData: 发送接收协程执行状态
     * block: 具体执行的逻辑
     *
     * 协程状态：开启时发送 true，关闭时发送 false
     * 协程异常，将通过 postValue(throwable) 方式发送到 data 中
     */
    fun launchIOLoading(data: MutableLiveData<Throwable>? = null, loadingLiveData: MutableLiveData<Boolean>? = null, block: suspend CoroutineScope.() -> Unit) {
        launchIO({
            // Posted from the IO thread. If false is posted before the main thread runs, observers
            // may see only false.
            loadingLiveData?.postValue(true)
            block()
        }, {
            data?.postValue(it)
        }, {
            loadingLiveData?.postValue(false)
        }, false)
    }

    /**
     * 开启 UI 协程，功能与 launchIO 一致，切换调度器到主线程
     */
    fun launchUI(data: MutableLiveData<Throwable>? = null, block: suspend CoroutineScope.() -> Unit) {
        launchUI(block, {
            data?.postValue(it)
        }, {}, false)
    }

    /**
     * 开启 UI 协程，功能与 launchIOLoading 一致，切换调度器到主线程
     */
    fun launchUILoading(data: MutableLiveData<Throwable>? = null, loadingLiveData: MutableLiveData<Boolean>? = null, block: suspend CoroutineScope.() -> Unit) {
        launchUI({
            loadingLiveData?.postValue(true)
            block()
        }, {
            data?.postValue(it)
        }, {
            loadingLiveData?.postValue(false)
        }, false)
    }

    /**
     * 开启 IO 协程
     * 协程异常，将通过 errorLiveData.postValue(throwable) 方式发送
     *
     * @param tryBlock 协程需要执行的逻辑
     * @param catchBlock 当遇到异常的执行逻辑
     * @param finallyBlock 最终执行的逻辑，不管协程有没有结束该逻辑都会执行
     * @param handleCancellationExceptionManually 为 false 时 CancellationException 不会 post 到 errorLiveData，也不会交给 catchBlock，而是直接重新抛出
     */
    fun launchIO(
            tryBlock: suspend CoroutineScope.() -> Unit,
            catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
            finallyBlock: suspend CoroutineScope.() -> Unit = {},
            handleCancellationExceptionManually: Boolean = false) {
        viewModelScope.launch {
            // tryBlock, catchBlock and finallyBlock all run on IO here, so LiveData must be
            // updated with postValue.
            withContext(Dispatchers.IO) {
                tryCatch(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually)
            }
        }
    }

    /**
     * 开启 UI 协程
     * 协程异常，将通过 errorLiveData.postValue(throwable) 方式发送
     *
     * @param tryBlock 协程需要执行的逻辑
     * @param catchBlock 当遇到异常的执行逻辑
     * @param finallyBlock 最终执行的逻辑，不管协程有没有结束该逻辑都会执行
     * @param handleCancellationExceptionManually 为 false 时 CancellationException 不会 post 到 errorLiveData，也不会交给 catchBlock，而是直接重新抛出
     */
    fun launchUI(
            tryBlock: suspend CoroutineScope.() -> Unit,
            catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
            finallyBlock: suspend CoroutineScope.() -> Unit = {},
            handleCancellationExceptionManually: Boolean = false) {
        // No dispatcher switch, so this runs on the main thread by default of viewModelScope.
        viewModelScope.launch {
            tryCatch(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually)
        }
    }

    /**
     * 执行逻辑的地方
     */
    private suspend fun tryCatch(
            tryBlock: suspend CoroutineScope.() -> Unit,
            catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
            finallyBlock: suspend CoroutineScope.() -> Unit,
            handleCancellationExceptionManually: Boolean) {
        // Gives the blocks a CoroutineScope receiver and waits for children launched in tryBlock,
        // so a failing child surfaces here and is caught below.
        coroutineScope {
            try {
                tryBlock()
            } catch (e: Exception) {
                // Logged before the cancellation check, so cancellations are logged even when
                // rethrown.
                L.e(this@AbsViewModel.TAG ?: "AbsViewModel", "try catch exception: ${e.message}")
                // When false, cancellation (such as viewModelScope being cleared) is rethrown, so
                // it is never reported as an error.
                if (e is CancellationException && !handleCancellationExceptionManually) {
                    throw e
                }
                // Always posted before catchBlock runs, so errorLiveData sees every handled
                // exception whatever catchBlock does.
                errorLiveData.postValue(e)
                catchBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }
}
