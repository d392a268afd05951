/*
 * Sends a reactive-dialog click to the server in the background and returns nothing to the caller.
 * The request runs in the ViewModel's coroutine scope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.dorbetia.sawa.live.reactive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReactiveViewModel @Inject constructor(
    private val reactiveService: ReactiveService,
    private val accountManager: AccountManager
) :
    ViewModel() {

    /**
     * A null buttonKey is sent as an empty string, and the action is sent by its id. The session
     * key is read inside the call block, so each attempt fetches it again.
     */
    fun clickDialog(dialogId: Int, action: ReactiveAction, buttonKey: String?) {
        viewModelScope.launch {
            // Try up to 3 times; stop on success or when the server answered with an API error
            for(index in 0 until 3) {
                val result = safeApiCall({
                    reactiveService.clickReactiveDialog(
                        accountManager.getSessionKey(),
                        dialogId,
                        action.id,
                        buttonKey.orEmpty()
                    ).toResult()
                }, "reactive dialog")
                // Any other failure goes straight into the next attempt with no delay. After the
                // third failure the result is dropped.
                if (result.isSuccess || (result is Result.Error && result.exception is ApiResponseException)) {
                    break
                }                
            }
        }
    }
}
