/*
 * Extends MutableLiveData with a counter that rises on each setValue or postValue, so observers
 * can be registered non-sticky. In non-sticky mode each observer is wrapped, and it only receives
 * values whose version is newer than the one current when it registered.
 */
package com.dorbetia.statussync.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RoomLiveData<T>(private val stickyValue: Boolean = true) : MutableLiveData<T>() {
    companion object {
        private const val START_VERSION = -1
    }

    /**
     * Starts at -1 and rises once per set or post; the wrappers compare against it.
     */
    private var version: Int = START_VERSION

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (stickyValue) {
            super.observe(owner, observer)
        } else {
            super.observe(owner, ObserverWrapper(observer, this))
        }
    }

    override fun postValue(value: T) {
        version++
        super.postValue(value)
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    inner class ObserverWrapper<T>(val observer: Observer<in T>, val liveData: RoomLiveData<T>) : Observer<T> {
        private var lastVersion: Int = liveData.version

        override fun onChanged(t: T) {
            // Example: a value is set once (version 0) before observe; the wrapper starts at 0, so
            // the initial delivery of that value is dropped, and the next set (version 1) passes.
            if (lastVersion >= liveData.version) return
            lastVersion = liveData.version
            observer.onChanged(t)
        }
    }
}
