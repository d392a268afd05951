/*
 * Observes the Facebook sign-in result for AccountDeleteThirdPartyCheckFragment and turns it into
 * the next step of the secure check. On success, the Facebook user id and token go to the
 * fragment's viewModel.secureCheck with the Facebook login type. On error, the failure dialog is
 * shown on the hosting activity.
 */
package com.dorbetia.sawa.delete

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.account.data.FacebookSignInModel
import com.dorbetia.sawa.bean.UserModeLoginTypeEnum

class AccountDeleteThirdPartyCheckFacebookObserver(private val owner: AccountDeleteThirdPartyCheckFragment) : Observer<Result<FacebookSignInModel>> {
    override fun onChanged(result: Result<FacebookSignInModel>) {
        // Result states other than Success and Error are ignored.
        if (result is Result.Success) {
            owner.viewModel.secureCheck(
                type = UserModeLoginTypeEnum.FACEBOOK.type,
                FBUserId = result.data.userId,
                FBAccessToken = result.data.token
            )
        } else if (result is Result.Error) {
            (owner.requireActivity() as? AccountDeleteSecureCheckActivity)
                ?.showSecureCheckErrorDialog(owner.getString(R.string.account_delete_third_party_check_failed))
        }
    }
}
