package com.dorbetia.sawa.account

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * Passes every account view state to the login activity, then shows at most one pending error and
 * handles login success.
 */
class BaseLoginViewStateObserver(private val activity: BaseLoginActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        val state = t as AccountViewModel.ViewState
        activity.handleViewState(state)

        // Nothing is shown when the error is null or when getContentIfNotHandled yields null.
        state.error?.getContentIfNotHandled()?.let { error ->
            when (error) {
                is AccountViewModel.Error.PhoneFormatError -> {
                    AppUtils.showLongToast(activity.applicationContext, 2131821809)
                }
                is AccountViewModel.Error.FetchVerifyCodeError -> {
                    val exception = error.exception
                    if (exception is ApiResponseException) {
                        val errorToast = exception.errorToast
                        // The server-supplied toast is used when present. Null or empty text, and
                        // failures that are not API errors, fall back to the generic message.
                        if (errorToast.isNullOrEmpty()) {
                            Toasty.showShort(2131823105)
                        } else {
                            Toasty.showShort(errorToast)
                        }
                    } else {
                        Toasty.showShort(2131823105)
                    }
                }
                is AccountViewModel.Error.LoginError -> {
                    activity.handleLoginError(error.loginType, error.exception)
                }
                AccountViewModel.Error.AccountFormatError -> {
                    Toasty.showShort(2131821810)
                }
                AccountViewModel.Error.PasswordEmptyError -> {
                    Toasty.showShort(2131822325)
                }
                else -> {}
            }
        }

        // Navigation to the main page runs only when reset() returns true, and always after
        // onLoginSuccess.
        if (state.loginSuccess.reset()) {
            activity.onLoginSuccess()
            activity.animToMainPage()
        }
    }
}
