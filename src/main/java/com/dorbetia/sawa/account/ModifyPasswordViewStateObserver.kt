/*
 * Renders AccountPasswordViewModel states on the modify-password screen. The loading overlay
 * follows state.loading, an unconsumed error picks one short toast, and a success flag still set
 * when it reaches this observer yields a confirmation toast.
 */
package com.dorbetia.sawa.account

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndGoneIfFalse
import com.lorrelix.baselibrary.utils.AppUtils

class ModifyPasswordViewStateObserver internal constructor(
    private val activity: ModifyPasswordActivity
) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The observer accepts Any, so a value of another type throws ClassCastException at this
        // cast.
        val state = t as AccountPasswordViewModel.ViewState
        activity.findViewById<FrameLayout>(R.id.layoutLoading).visibility =
            getVisibleIfTrueAndGoneIfFalse(state.loading)

        // Each validation error has its own message; error types not listed here, and a null from
        // getContentIfNotHandled, show nothing.
        state.error?.getContentIfNotHandled()?.let { error -> when (error) {
            AccountPasswordViewModel.Error.PasswordEmptyError -> {
                Toasty.showShort(R.string.password_empty)
            }
            is AccountPasswordViewModel.Error.ResetPasswordError -> {
                val exception = error.exception
                // Only an ApiResponseException with errorCode 523 maps to old_password_wrong; any
                // other code, or any exception of another type, maps to password_change_failed.
                val message = if (exception is ApiResponseException && exception.errorCode == 523) {
                    R.string.old_password_wrong
                } else {
                    R.string.password_change_failed
                }
                Toasty.showShort(message)
            }
            AccountPasswordViewModel.Error.NewPasswordEmptyError -> {
                Toasty.showShort(R.string.new_password_empty)
            }
            AccountPasswordViewModel.Error.PasswordEqualsError -> {
                Toasty.showShort(R.string.password_same)
            }
            AccountPasswordViewModel.Error.PasswordFormatError -> {
                Toasty.showShort(R.string.password_format_error)
            }
            else -> {}
        } }
        // Success shows a toast only when no earlier observer took the flag; ModifyPasswordActivity
        // takes it first and closes the screen.
        if (state.success.reset()) {
            AppUtils.showShortToast(activity, R.string.password_changed)
        }
    }
}
