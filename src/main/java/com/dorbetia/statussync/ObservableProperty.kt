package com.dorbetia.statussync

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorbetia.statussync.livedata.RoomLiveData
import com.dorbetia.statussync.property.IProperty
import com.dorbetia.statussync.property.MapProperty

/**
 * Holds a typed value that can be replaced or updated from raw input and observed through a
 * RoomLiveData created on first observe. Updates made before any observer exists only set changed,
 * and the first observe then pushes the pending value and resets the flag. immediateUpdate chooses
 * setValue, which delivers synchronously, over postValue.
 */
class ObservableProperty<T : Any>(
    private val default: T,
    private val clazz: Class<T>,
    private val immediateUpdate: Boolean = false,
    private val stickyValue: Boolean = true
) : IProperty, IObservable<T> {

    private var value: T = default
    private var liveData: RoomLiveData<T>? = null
    var changed = false
        private set

    init {
        // Rejects a default that is itself observable, so observables are never nested inside one
        // another.
        if (IObservable::class.java.isInstance(default)) {
            throw RuntimeException("the clazz must not be IObservable")
        }
    }

    /**
     * Clearing resets state without notifying observers. A MapProperty value is cleared and then
     * replaced by a fresh instance from clazz's no-argument constructor.
     */
    override fun clear() {
        if (IProperty::class.java.isInstance(value)) {
            (value as IProperty).clear()
            if (MapProperty::class.java.isInstance(value)) {
                value = clazz.newInstance()
            }
        } else {
            value = default
        }
        changed = false
    }

    override fun set(any: Any) {
        var isUpdate = false
        // An instance of clazz replaces the value outright. Otherwise the raw input is handed to a
        // nested IProperty value, and if there is none, the input is ignored with no notification.
        if (clazz.isInstance(any)) {
            value = any as T
            isUpdate = true
        } else if (value is IProperty) {
            (value as IProperty).set(any)
            isUpdate = true
        }
        if (isUpdate) {
            val liveData = liveData
            if (liveData == null) {
                changed = true
            } else {
                if (immediateUpdate) {
                    liveData.setValue(value)
                } else {
                    liveData.postValue(value)
                }
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The live data is created once, with stickyValue, and reused by every later observer.
        val liveData = liveData ?: RoomLiveData<T>(stickyValue).also { this.liveData = it }
        liveData.observe(owner, observer)
        if (changed) {
            if (immediateUpdate) {
                liveData.setValue(value)
            } else {
                liveData.postValue(value)
            }
            changed = false
        }
    }

    override fun get(): T {
        return value
    }
}
