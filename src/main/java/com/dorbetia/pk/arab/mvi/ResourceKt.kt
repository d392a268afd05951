/*
 * Moves a nullable Resource into error, loading or success state, copying the receiver or building
 * a new Resource when it is null.
 */
package com.dorbetia.pk.arab.mvi

/**
 * 资源转为错误。
 *
 * 若自己正在加载，则停止加载，然后附带错误信息。
 * */
fun <T, R> Resource<T, R>?.toError(error: R): Resource<T, R> {
    return this?.copy(
        loading = false,
        error = Event(error)
    ) ?: Resource(
        data = null,
        loading = false,
        error = Event(error)
    )
}

/**
 * 资源转为正在加载状态。
 * */
fun <T, R> Resource<T, R>?.toLoading(): Resource<T, R> {
    // Data and any pending error are kept; only loading changes.
    return this?.copy(
        loading = true
    ) ?: Resource(
        loading = true
    )
}

/**
 * 资源转为加载成功
 *
 * 若已经是正在加载，则停止加载
 * */
fun <T, R> Resource<T, R>?.toSuccess(data: T): Resource<T, R> {
    return this?.copy(
        loading = false,
        data = data,
        error = null
    ) ?: Resource(
        loading = false,
        data = data
    )
}
