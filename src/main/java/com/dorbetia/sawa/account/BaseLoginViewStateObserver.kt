/*
 * Renders login view states on a BaseLoginActivity in a fixed order. Each emitted value is first
 * handed to the activity's handleViewState, then any unconsumed error becomes a toast or is passed
 * back to the activity, and last a pending login success triggers the success callback and the
 * move to the main page. The activity must provide handleViewState, handleLoginError,
 * onLoginSuccess and animToMainPage, because this observer calls all four.
 */
package com.dorbetia.sawa.account

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.lorrelix.baselibrary.utils.AppUtils

class BaseLoginViewStateObserver(private val activity: BaseLoginActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The observer is typed as Any, so a value that is not an AccountViewModel.ViewState
        // throws ClassCastException at this cast.
        val state = t as AccountViewModel.ViewState
        activity.handleViewState(state)

        // The error is read through getContentIfNotHandled, and nothing below runs when that
        // yields null; error types not listed fall into the empty else branch.
        state.error?.getContentIfNotHandled()?.let { error ->
            when (error) {
                is AccountViewModel.Error.PhoneFormatError -> {
                    AppUtils.showLongToast(activity.applicationContext, R.string.phone_format_error)
                }
                is AccountViewModel.Error.FetchVerifyCodeError -> {
                    val exception = error.exception
                    if (exception is ApiResponseException) {
                        val errorToast = exception.errorToast
                        if (errorToast.isNullOrEmpty()) {
                            Toasty.showShort(R.string.send_code_failed)
                        } else {
                            Toasty.showShort(errorToast)
                        }
                    } else {
                        Toasty.showShort(R.string.send_code_failed)
                    }
                }
                is AccountViewModel.Error.LoginError -> {
                    activity.handleLoginError(error.loginType, error.exception)
                }
                AccountViewModel.Error.AccountFormatError -> {
                    Toasty.showShort(R.string.account_format_error)
                }
                AccountViewModel.Error.PasswordEmptyError -> {
                    Toasty.showShort(R.string.password_empty)
                }
                else -> {}
            }
        }

        // Success is checked only after errors are handled, and onLoginSuccess runs before
        // animToMainPage.
        if (state.loginSuccess.reset()) {
            activity.onLoginSuccess()
            activity.animToMainPage()
        }
    }
}
