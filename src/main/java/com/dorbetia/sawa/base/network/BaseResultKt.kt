/*
 * Chainable helper that runs a block only for successful results that carry data.
 */
@file:JvmName("BaseResultKt")

package com.dorbetia.sawa.base.network

fun <T> BaseResult<T>.onSuccess(block: (t: T) -> Unit): BaseResult<T> {
    if (isSuccess && data != null) {
        block(data)
    }
    return this
}
