/*
 * Renders AccountPasswordViewModel states on the forgot-password screen. For each state it asks
 * the activity to refresh, labels the send-code button from the countdown, shows or hides the
 * loading overlay, and turns an unconsumed error into a short toast. On success it shows a
 * confirmation toast and finishes the activity.
 */
package com.dorbetia.sawa.account

import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse

class ForgotPasswordViewStateObserver(private val activity: ForgotPasswordActivity) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        val state = t as AccountPasswordViewModel.ViewState
        val verifyCountdown = state.verifyCountdown
        activity.refreshViewState()
        // A countdown of 0 restores the plain send-code label; any other value, for example 42, is
        // passed as the format argument of resend_code_countdown.
        if (verifyCountdown == 0) {
            activity.findViewById<Button>(R.id.btnSendVerifyCode).setText(R.string.send_code)
        } else {
            activity.findViewById<Button>(R.id.btnSendVerifyCode).text =
                activity.getString(R.string.resend_code_countdown, verifyCountdown)
        }

        activity.findViewById<FrameLayout>(R.id.layoutLoading).visibility =
            getVisibleIfTrueAndGoneIfFalse(state.loading)

        // The error is read through getContentIfNotHandled, so a null result shows nothing; error
        // types not listed fall into the empty else branch.
        state.error?.getContentIfNotHandled()?.let { error -> when (error) {
            AccountPasswordViewModel.Error.PhoneFormatError -> {
                Toasty.showShort(R.string.phone_format_error)
            }
            AccountPasswordViewModel.Error.PasswordEmptyError -> {
                Toasty.showShort(R.string.password_empty)
            }
            is AccountPasswordViewModel.Error.FetchVerifyCodeError -> {
                val exception = error.exception
                if (exception is ApiResponseException) {
                    val errorToast = exception.errorToast
                    if (!errorToast.isNullOrEmpty()) {
                        Toasty.showShort(errorToast)
                    } else {
                        Toasty.showShort(R.string.send_code_failed)
                    }
                } else {
                    Toasty.showShort(R.string.send_code_failed)
                }
            }
            is AccountPasswordViewModel.Error.ResetPasswordError -> {
                val exception = error.exception
                if (exception is ApiResponseException) {
                    // Only an ApiResponseException with errorCode 511 gets the verify_code_wrong
                    // message; any other code, or any other exception type, gets
                    // reset_password_failed.
                    if (exception.errorCode == 511) {
                        Toasty.showShort(R.string.verify_code_wrong)
                    } else {
                        Toasty.showShort(R.string.reset_password_failed)
                    }
                } else {
                    Toasty.showShort(R.string.reset_password_failed)
                }
            }
            else -> {}
        } }
        // Success is checked after errors, and the screen finishes only when reset() returns true.
        if (state.success.reset()) {
            Toasty.showShort(R.string.reset_password_ok)
            activity.finish()
        }
    }
}
