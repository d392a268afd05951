/*
 * Adapts a LiveData Observer so implementers receive only non-null values.
 */
package com.dorbetia.sawa.base.lifecycle

import androidx.lifecycle.Observer

fun interface DefaultObserver<T> : Observer<T?> {
    override fun onChanged(t: T?) {
        t?.let { onChange(it) }
    }
    fun onChange(t: T)
}
