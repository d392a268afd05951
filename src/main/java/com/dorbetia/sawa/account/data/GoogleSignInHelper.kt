/*
 * Pulls the Google ID token out of the sign-in result Intent and returns it as a Result. Every
 * failure becomes the same GoogleSignInException: a null account, an empty token, or an exception
 * thrown by the task. The specific reason goes only to LoginSaDataUtils, and only when report is
 * true.
 */
package com.dorbetia.sawa.account.data

import android.content.Intent
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.login.LoginSaDataUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleSignInHelper(
    val report: Boolean = true
){
    /**
     * getResult throws when the task did not succeed; the catch below turns any such exception
     * into an Error.
     */
    fun scheduleGoogleSignInResult(
        data: Intent?
    ): Result<String> {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        return try {
            val result = task.getResult(ApiException::class.java)
            if (result == null) {
                if (report) {
                    LoginSaDataUtils.reportGoogleInLogin("失败", "getResult 为空")
                }
                Result.Error(GoogleSignInException())
            } else {
                // An empty token is treated like a missing one, so Success never holds an empty
                // string.
                if (result.idToken.isNullOrEmpty()) {
                    if (report) {
                        LoginSaDataUtils.reportGoogleInLogin("失败", "idToken 为空")
                    }
                    Result.Error(GoogleSignInException())
                } else {
                    Result.Success(result.idToken!!)
                }
            }
        } catch (e: Exception) {
            var status: String? = null
            // Only an ApiException has a status code, which is turned into its readable name. For
            // other exceptions status stays null, and the report text shows "null".
            if (e is ApiException) {
                status = GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
            }
            if (report) {
                LoginSaDataUtils.reportGoogleInLogin("失败", "status: ${status}, error: ${e.message}")
            }
            Result.Error(GoogleSignInException())
        }
    }
}
