package com.dorbetia.pk.arab.mvi

/**
 * 资源获取结果。
 *
 * @property data 数据
 * @property loading 是否正在加载
 * @property error 错误信息
 * */
data class Resource<out T, R>(
    val data: T? = null,
    val loading: Boolean = false,
    val error: Event<R>? = null
) {

    /**
     * Copies share one Event, so only the first handler runs.
     */
    inline fun handleError(block: R.() -> Unit) {
        error?.getContentIfNotHandled()?.let(block)
    }
}
