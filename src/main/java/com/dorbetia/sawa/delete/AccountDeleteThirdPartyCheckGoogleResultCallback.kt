/*
 * Handles the Google sign-in activity result for AccountDeleteThirdPartyCheckFragment.
 * GoogleSignInHelper reads the returned intent. On success, the ID token goes to
 * viewModel.secureCheck with the Google login type. On error, the failure dialog is shown on the
 * hosting AccountDeleteSecureCheckActivity.
 */
package com.dorbetia.sawa.delete

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.account.data.GoogleSignInHelper
import com.dorbetia.sawa.bean.UserModeLoginTypeEnum

class AccountDeleteThirdPartyCheckGoogleResultCallback(private val owner: AccountDeleteThirdPartyCheckFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // A new helper, built with false, parses each result. Result subtypes other than Success
        // and Error fall through the when with no action.
        when (val result = GoogleSignInHelper(false).scheduleGoogleSignInResult(activityResult.data)) {
            is Result.Success -> {
                owner.viewModel.secureCheck(
                    type = UserModeLoginTypeEnum.GOOGLE.type,
                    googleIdToken = result.data
                )
            }
            is Result.Error -> {
                (owner.requireActivity() as? AccountDeleteSecureCheckActivity)
                    ?.showSecureCheckErrorDialog(owner.getString(R.string.account_delete_third_party_check_failed))
            }
        }
    }
}
