/*
 * Extends MutableLiveData with lazily created error, loading and loading-status LiveData, and
 * counts every setValue and postValue in version. observe wraps each observer so it only gets
 * values set after it registered. observeState turns a ListenerBuilder block into observers on
 * errorLiveData, loadingLiveData and the data itself, and the CoroutineExtKt extensions fill them
 * from requests.
 */
package com.dorbetia.sawa.base.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.lifecycle.DefaultObserver

/**
 * LiveData for协程网络请求
 *
 * 例如：
 *
 *  定义协程请求数据/状态LiveData变量
 *  private val liveData = BaseLiveData<Int>()
 *
 *  根据需求实现liveData的可读性
 *  val cardLiveData: LiveData<Int> = liveData
 *
 *  发送一个协程请求
 *  fun getCard() {
 *      liveData.post(this) {
 *          3
 *      }
 *  }
 *
 *  根据需求监听可读liveData
 *  if (DEBUG) binding.tvOpenCatLiveData.observeForever {
 *      Toast.makeText(this, "$it", Toast.LENGTH_SHORT).show()
 *  }
 *
 * 如果只有数据liveData，则post(viewModel, block)会处理成功数据
 * 当请求成功时，数据liveData会发送block()的返回值
 *
 * observeState 用于UI监听liveData的变化，通过ListenerBuilder的onSuccess、onError、onLoading分别处理成功数据、错误和加载状态的显示
 */
class BaseLiveData<T> : MutableLiveData<T>() {
    companion object

    // 异常数据
    val errorLiveData: MutableLiveData<Throwable> by lazy {
        MutableLiveData<Throwable>()
    }

    // 加载状态数据
    val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val loadingStatusLiveData: MutableLiveData<LoadingStatus> by lazy {
        MutableLiveData<LoadingStatus>()
    }

    /**
     * Starts at -1 so the first set makes it 0; a wrapper added before any set captures -1 and
     * lets that first value through.
     */
    private var version = -1

    /**
     * Each call builds a new wrapper that records the current version, so the value already held
     * is not replayed to this observer.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(observer, this))
    }

    /**
     * Error and loading observers are added only when their callbacks are set and skip version
     * filtering; the data observer is always added, even without onSuccess.
     */
    fun observeState(owner: LifecycleOwner, listeners: ListenerBuilder.() -> Unit) {
        val listener = ListenerBuilder().apply(listeners)
        if (listener.errorAction != null) {
            errorLiveData.observe(
                owner,
                object : DefaultObserver<Throwable> {
                    override fun onChange(e: Throwable) {
                        listener.errorAction?.invoke(e)
                    }
                })
        }
        if (listener.loadingAction != null) {
            loadingLiveData.observe(
                owner,
                object : DefaultObserver<Boolean> {
                    override fun onChange(b: Boolean) {
                        listener.loadingAction?.invoke(b)
                    }
                })
        }
        observe(
            owner,
            object : DefaultObserver<T> {
                override fun onChange(o: T) {
                    listener.successAction?.invoke(o)
                }
            }
        )
    }

    override fun setValue(value: T?) {
        // Bumped before dispatch so the value reaches observers with a version newer than any
        // wrapper has recorded.
        version++
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        // Counted at the call, before the posted value is dispatched.
        version++
        super.postValue(value)
    }

    /**
     * 只分发注册之后设置的新值
     */
    inner class ObserverWrapper<T>(
        val observer: Observer<in T>,
        val liveData: BaseLiveData<T>
    ): Observer<T> {
        private var lastVersion = liveData.version
        override fun onChanged(t: T) {
            // Example: version is 4 when observe is called, so the held value is dropped (4 >= 4);
            // the next set makes it 5, which is delivered and recorded.
            if (lastVersion >= liveData.version) {
                return
            } else {
                lastVersion = liveData.version
                observer.onChanged(t)
            }
        }
    }

    /**
     * Holds observeState's callbacks; calling the same on-method twice keeps only the later
     * action.
     */
    inner class ListenerBuilder {
        internal var successAction: ((T) -> Unit)? = null
        internal var errorAction: ((Throwable) -> Unit)? = null
        internal var loadingAction: ((Boolean) -> Unit)? = null
        fun onSuccess(action: (T) -> Unit) {
            successAction = action
        }

        fun onError(action: (Throwable) -> Unit) {
            errorAction = action
        }

        fun onLoading(action: (Boolean) -> Unit) {
            loadingAction = action
        }
    }
}
