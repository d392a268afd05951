package com.dorbetia.pk.arab.mvi

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Description : Base of the MVI view models. An action is reduced to a new state by
 * onReduceState on the main thread, and every new state is published through stateLiveData.
 **/
abstract class BaseViewModel<ViewState : BaseViewState, ViewAction : BaseAction>(initialState: ViewState) :
    ViewModel() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val _stateLiveData = MutableLiveData(initialState)
    val stateLiveData: LiveData<ViewState> get() = _stateLiveData

    private var currentState: ViewState = initialState

    /** The current state; setting it publishes the new state as setState does. */
    var state: ViewState
        @JvmName("currentState") get() = currentState
        @JvmName("replaceState") set(value) = setState(value)

    fun getState(): ViewState = currentState

    /** Replaces the state and publishes it; from another thread the change is posted. */
    protected fun setState(newState: ViewState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            currentState = newState
            _stateLiveData.value = newState
        } else {
            mainHandler.post { setState(newState) }
        }
    }

    /** Reduces the action into the state now when on the main thread, else on the main thread. */
    fun sendAction(viewAction: ViewAction) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setState(onReduceState(viewAction))
        } else {
            postAction(viewAction)
        }
    }

    /** Reduces the action on the main thread, after what is already queued there. */
    fun postAction(viewAction: ViewAction) {
        mainHandler.post { setState(onReduceState(viewAction)) }
    }

    /** Starts loading the screen's data; the default does nothing. */
    open fun onLoadData() {}

    fun loadData() = onLoadData()

    protected abstract fun onReduceState(viewAction: ViewAction): ViewState
}
