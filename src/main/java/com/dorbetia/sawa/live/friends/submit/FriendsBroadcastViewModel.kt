/*
 * Drives the broadcast submit screen by reducing actions into an immutable ViewState. Loading data
 * pre-fills the last cached broadcast. A submit raises loading, sends the text held in content for
 * the current audio room on the IO dispatcher, and maps the result to a success action or a typed
 * error action, both of which clear loading. Keyboard height is kept as the largest value
 * reported.
 */
package com.dorbetia.sawa.live.friends.submit

import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsBroadcastViewModel @Inject constructor(
    private val repository: FriendsBroadcastRepository,
    private val audioRoomManager: AudioRoomManager
) : BaseViewModel<FriendsBroadcastViewModel.ViewState, FriendsBroadcastViewModel.Action>(ViewState()) {

    /**
     * The caller sets this text before calling submit(), which reads this field rather than
     * ViewState.content.
     */
    var content = ""

    /**
     * Runs on the IO dispatcher. When no cache exists, nothing is dispatched and cacheBroadcast
     * stays null.
     */
    override fun onLoadData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSubmitCache()?.let {
                postAction(Action.RefreshCacheBroadcast(it))
            }
        }
    }

    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RefreshLoadingState -> state.copy(loading = viewAction.loading)
            // Both the success and error outcomes reset the loading flag set in submit().
            Action.SubmitSuccess -> state.copy(loading = false, submitSuccess = Event(true))
            is Action.SubmitError -> state.copy(loading = false, submitFailed = Event(viewAction.e))
            is Action.RefreshCacheBroadcast ->
                state.copy(cacheBroadcast = viewAction.cacheContent)
            is Action.RefreshKeyBoardHeight -> state.copy(keyboardHeight = viewAction.height)
        }
    }

    fun refreshKeyBoardHeight(keyboardHeight: Int) {
        // Keeps only the largest height seen. With 300 stored, a later 0 when the keyboard closes
        // is ignored, while 350 replaces it.
        if (keyboardHeight > state.keyboardHeight) {
            sendAction(Action.RefreshKeyBoardHeight(keyboardHeight))
        }
    }

    fun submit() {
        // Loading is raised before the coroutine starts. The room id is read only when the
        // coroutine runs the request.
        sendAction(Action.RefreshLoadingState(true))
        viewModelScope.launch(Dispatchers.IO) {
            val action = when (val result = repository.submit(
                audioRoomManager.room().roomId,
                content
            )) {
                is Result.Success -> {
                    Action.SubmitSuccess
                }
                is Result.Error -> {
                    handleSubmitError(result.exception)
                }
            }
            // Dispatched from the IO coroutine through postAction, unlike the sendAction calls
            // made directly on the caller's thread.
            postAction(action)
        }
    }

    private fun handleSubmitError(e: Throwable): Action {
        // Server-reported failures keep their code, and a missing message becomes an empty string.
        // Any other throwable becomes UnknownError.
        val errorAction = if (e is ApiResponseException) {
            Action.SubmitError(Error.ResponseError(e.errorCode, e.errorMessage.orEmpty()))
        } else {
            Action.SubmitError(Error.UnknownError)
        }
        return errorAction
    }

    sealed class Error {
        class ResponseError(val code: Int, val message: String) : Error()
        object UnknownError : Error()
    }

    sealed class Action : BaseAction {
        class RefreshLoadingState(val loading: Boolean) : Action()
        object SubmitSuccess : Action()
        class SubmitError(val e: Error) : Action()
        class RefreshCacheBroadcast(val cacheContent: String?) : Action()
        class RefreshKeyBoardHeight(val height: Int) : Action()
    }

    data class ViewState(
        val loading: Boolean = false,
        val submitSuccess: Event<Any>? = null,
        val keyboardHeight: Int = 0,
        val content: String = "",
        val submitFailed: Event<Error>? = null,
        val cacheBroadcast: String? = null
    ) : BaseViewState
}
