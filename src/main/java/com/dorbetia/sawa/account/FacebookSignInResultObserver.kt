/*
 * Turns a Facebook sign-in Result into view-model calls: success data goes to
 * handleFacebookLoginResult, an error becomes a FACEBOOK LoginError action, and any other Result
 * kind is ignored.
 */
package com.dorbetia.sawa.account

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.account.data.FacebookSignInModel
import com.dorbetia.sawa.account.data.LoginType

class FacebookSignInResultObserver(private val model: AccountViewModel) : Observer<Any> {
    override fun onChanged(t: Any) {
        val result = t as Result<*>
        if (result is Result.Success<*>) {
            // The payload is cast without a check, so a Success carrying anything but a
            // FacebookSignInModel throws here.
            model.handleFacebookLoginResult(result.data as FacebookSignInModel)
        } else if (result is Result.Error) {
            model.sendAction(
                AccountViewModel.Action.ErrorOccurred(
                    AccountViewModel.Error.LoginError(LoginType.FACEBOOK, result.exception)
                )
            )
        }
    }
}
