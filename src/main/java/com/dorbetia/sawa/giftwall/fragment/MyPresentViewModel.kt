/*
 * Loads the gifts a user has received and exposes them as ViewState through BaseViewModel's
 * action-and-reducer flow. fetchPresentInfo marks the state refreshing, calls AccountApi on the IO
 * dispatcher, then posts a success or failure action that onReduceState folds into a copy of the
 * current state.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.AccountApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPresentViewModel(private val uid: Int) : BaseViewModel<ViewState, Action>(ViewState()) {

    private val accountApi by lazy {
        Network.gsonConverterRetrofit.create(AccountApi::class.java)
    }

    override fun onReduceState(action: Action): ViewState {
        return when (action) {
            is Action.FetchPresentSuccess -> getState().copy(gifts = action.gifts, refreshing = false)
            is Action.FetchPresentFailure -> {
                getState().copy(
                        error = Event(action.e),
                        refreshing = false)
            }
            Action.RefreshingAction -> {
                getState().copy(refreshing = true)
            }
        }
    }

    fun fetchPresentInfo() {
        sendAction(Action.RefreshingAction)
        viewModelScope.launch(Dispatchers.IO) {
            val action: Action = try {
                val response = accountApi.getReceivedPresent(AccountManager.get().sessionKey, uid, false)
                // A non-success response is turned into an exception so it takes the same failure
                // path; a null data throws at the !! and is caught the same way.
                if (response.isSucceed) {
                    Action.FetchPresentSuccess(response.data!!)
                } else {
                    throw IllegalStateException()
                }
            } catch (e: Exception) {
                Action.FetchPresentFailure(e)
            }
            postAction(action)
        }
    }

    override fun onLoadData() {
        fetchPresentInfo()
    }
}
