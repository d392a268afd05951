/*
 * Checks phone, verification-code and password input, then calls AccountRepository on the IO
 * dispatcher and turns each outcome into an Action. Input errors are sent at once and no request
 * is made; repository results are sent with postAction from the IO coroutine. Each Action passes
 * through onReduceState, which builds the next ViewState. A successful code request also starts a
 * per-second countdown on the main dispatcher.
 */
package com.dorbetia.sawa.account

import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.BaseAction
import com.dorbetia.pk.arab.mvi.BaseViewModel
import com.dorbetia.pk.arab.mvi.BaseViewState
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.mvi.Flag
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.account.data.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AccountPasswordViewModel @Inject constructor(val repository: AccountRepository) : BaseViewModel<AccountPasswordViewModel.ViewState, AccountPasswordViewModel.Action>(
    ViewState()
) {

    /**
     * Each action makes a copy of the current state; ErrorOccurred, FetchVerifySuccess and
     * ResetPassword also clear loading, while RefreshVerifyCountDown leaves it unchanged.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.RefreshLoading -> state.copy(loading = viewAction.loading)
            is Action.ErrorOccurred -> state.copy(loading = false, error = Event(viewAction.error))
            is Action.FetchVerifySuccess -> state.copy(loading = false, verifyPhone = viewAction.phone)
            is Action.RefreshVerifyCountDown -> state.copy(verifyCountdown = viewAction.countdown)
            Action.ResetPassword -> state.copy(loading = false, success = Flag.set())
        }
    }

    /**
     * 获取验证码
     */
    fun fetchVerifyCode(phoneStr: String, countryCode: String) {
        // Text that is not a number becomes -1, so one check covers parse failure, zero and
        // negative values; for example "12a" gives -1 and a PhoneFormatError.
        val phone = phoneStr.toLongOrNull() ?: -1L
        if (phone <= 0) {
            // 手机号格式错误
            sendAction(Action.ErrorOccurred(Error.PhoneFormatError))
            return
        }

        sendAction(Action.RefreshLoading(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.fetchVerifyCode(phone, countryCode)) {
                is Result.Success -> {
                    // Stores the original text rather than the parsed Long, so "0123" stays "0123"
                    // in state while the request sends 123.
                    postAction(Action.FetchVerifySuccess(phoneStr))
                    // 60-second countdown, one tick per second
                    viewModelScope.launch(Dispatchers.Main) {
                        // Starts at 60 and subtracts one from the current state on each of 60
                        // ticks, so it reaches 0 after about 60 seconds; each tick reads
                        // state.verifyCountdown, so it relies on the previous tick having been
                        // reduced.
                        sendAction(Action.RefreshVerifyCountDown(60))
                        repeat(60) {
                            delay(1000L)
                            sendAction(Action.RefreshVerifyCountDown(state.verifyCountdown - 1))
                        }
                    }
                }
                is Result.Error -> {
                    postAction(Action.ErrorOccurred(Error.FetchVerifyCodeError(result.exception)))
                }
            }
        }
    }

    /**
     * 修改密码
     */
    fun modifyPassword(oldPassword: String, newPassword: String) {
        // Checks run in order: empty, same as old, then length; the old password is not checked
        // here.
        if (newPassword.isEmpty()) {
            // 密码不能为空
            sendAction(Action.ErrorOccurred(Error.NewPasswordEmptyError))
            return
        }
        if (newPassword == oldPassword) {
            sendAction(Action.ErrorOccurred(Error.PasswordEqualsError))
            return
        }
        // The range is inclusive, so 6 and 24 characters pass, while "abc" (3) gives
        // PasswordFormatError.
        if (newPassword.length !in 6..24) {
            // 密码最小6位数，最大24位数
            sendAction(Action.ErrorOccurred(Error.PasswordFormatError))
            return
        }
        sendAction(Action.RefreshLoading(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.modifyPassword(oldPassword, newPassword)) {
                is Result.Success -> {
                    postAction(Action.ResetPassword)
                }
                is Result.Error -> {
                    postAction(Action.ErrorOccurred(Error.ResetPasswordError(result.exception)))
                }
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(phoneStr: String, countryCode: String, verifyCode: String, password: String) {
        val phone = phoneStr.toLongOrNull() ?: -1L
        if (phone <= 0) {
            // 手机号格式错误
            sendAction(Action.ErrorOccurred(Error.PhoneFormatError))
            return
        }
        // Text that is not a number becomes 0, which is outside 1000..9999. Only four-digit values
        // without a leading zero pass, so "0123" parses to 123 and is rejected.
        val code = verifyCode.toIntOrNull() ?: 0
        if (code !in (1000..9999)) {
            // The bad code is reported as a ResetPasswordError wrapping a locally built
            // ApiResponseException, so the screen handles it the same way as a failed reset
            // request.
            sendAction(Action.ErrorOccurred(Error.ResetPasswordError(ApiResponseException(511, "", ""))))
            return
        }
        // Only emptiness is checked here; unlike modifyPassword, there is no length range.
        if (password.isEmpty()) {
            // 密码不能为空
            sendAction(Action.ErrorOccurred(Error.PasswordEmptyError))
            return
        }

        sendAction(Action.RefreshLoading(true))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.resetPassword(phone, countryCode, code, password)) {
                is Result.Success -> {
                    postAction(Action.ResetPassword)
                }
                is Result.Error -> {
                    postAction(Action.ErrorOccurred(Error.ResetPasswordError(result.exception)))
                }
            }
        }
    }

    /**
     * verifyPhone stays empty until a code request succeeds. success is a Flag that is set once a
     * modify or reset succeeds.
     */
    data class ViewState (
        val loading: Boolean = false,
        val error: Event<Error>? = null,
        val verifyPhone: String = "",
        val verifyCountdown: Int = 0,
        val success: Flag = Flag.unset(),
    ) : BaseViewState

    sealed class Action : BaseAction {
        class RefreshLoading(val loading: Boolean) : Action()

        class ErrorOccurred(val error: Error) : Action()

        class FetchVerifySuccess(val phone: String) : Action()

        class RefreshVerifyCountDown(val countdown: Int) : Action()

        object ResetPassword : Action()
    }

    /**
     * The object cases carry no data; the two class cases wrap the Throwable from a Result.Error,
     * or from the locally built exception.
     */
    sealed class Error {
        object PhoneFormatError : Error()
        object PasswordEmptyError : Error()
        object NewPasswordEmptyError : Error()
        object PasswordEqualsError : Error()
        object PasswordFormatError : Error()
        class FetchVerifyCodeError(val exception: Throwable) : Error()
        class ResetPasswordError(val exception: Throwable) : Error()
    }
}
