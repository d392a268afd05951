package com.dorbetia.statussync

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface IObservable<T> {
    /**
     * The observer may take T or any supertype and follows the owner's lifecycle.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>)
}
