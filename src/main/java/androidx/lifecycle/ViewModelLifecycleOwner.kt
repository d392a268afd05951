/*
 * Supplies a LifecycleOwner that is driven by hand rather than by a UI component. Its registry
 * moves straight to RESUMED when first accessed, and close() takes it down through PAUSE, STOP and
 * DESTROY.
 */
package androidx.lifecycle

import java.io.Closeable

/**
 * 手动控制的 [LifecycleOwner]，与 [ViewModel] 绑定使用
 */
class ViewModelLifecycleOwner: LifecycleOwner, Closeable {

    /**
     * Lazy: the first read, from getLifecycle or close, creates the registry and dispatches
     * CREATE, START and RESUME in that order.
     */
    val mLifecycleRegistry: LifecycleRegistry by lazy {
        val lifecycleRegistry = LifecycleRegistry(this).also {
            it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            it.handleLifecycleEvent(Lifecycle.Event.ON_START)
            it.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        lifecycleRegistry
    }

    /**
     * 获取生命周期
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }


    override fun close() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
