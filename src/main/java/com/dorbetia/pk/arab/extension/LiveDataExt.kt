/*
 * Extension helpers that move a MutableLiveData holding a Resource into its success, error or
 * loading state, and observe helpers that tie an observer to a lifecycle owner. The new Resource
 * is always derived from the current value through toSuccess, toError or toLoading. The post
 * variants use postValue and can be called from any thread; the plain variants assign value
 * directly and must run on the main thread.
 */
package com.dorbetia.pk.arab.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.pk.arab.mvi.toError
import com.dorbetia.pk.arab.mvi.toLoading
import com.dorbetia.pk.arab.mvi.toSuccess

inline fun <T, R> MutableLiveData<Resource<T, R>>.isLoading():Boolean {
    // Returns false when no value has been set yet.
    return value != null && value!!.loading
}

inline fun <T: Any> MutableLiveData<T>.asLiveData(): LiveData<T> = this

inline fun <T> LifecycleOwner.observe(liveData:LiveData<T>, observer:Observer<T>) {
    liveData.observe(this,observer)
}

inline fun <T, R> MutableLiveData<Resource<T, R>>.postToSuccess(data: T) {
    // The current value read here can lag behind an earlier postValue that has not been applied
    // yet, so two quick posts may both start from the same old Resource.
    this.postValue(value.toSuccess(data))
}

inline fun <T, R>  MutableLiveData<Resource<T, R>>.postToError(error: R) {
    this.postValue(value.toError(error))
}

inline fun <T, R>  MutableLiveData<Resource<T, R>>.postToLoading() {
    this.postValue(value.toLoading())
}

inline fun <T, R> MutableLiveData<Resource<T, R>>.toSuccess(data: T) {
    this.value = value.toSuccess(data)
}

inline fun <T, R>  MutableLiveData<Resource<T, R>>.toError(error: R) {
    this.value = value.toError(error)
}

inline fun <T, R>  MutableLiveData<Resource<T, R>>.toLoading() {
    this.value = value.toLoading()
}

inline fun <T> Fragment.observe(liveData: LiveData<T>, observer: Observer<T>) {
    // Uses the view's lifecycle, so the observer is removed when the fragment's view is destroyed;
    // calling this when the fragment has no view throws IllegalStateException.
    liveData.observe(viewLifecycleOwner, observer)
}
