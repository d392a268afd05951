/*
 * Handles the result of a screen launched from AccountDeleteSecureCheckActivity and chooses an
 * action from the returned result code.
 */
package com.dorbetia.sawa.delete

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AccountDeleteSecureCheckActivityResultCallback(private val owner: AccountDeleteSecureCheckActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            100 -> {
                // Passes code 100 on to this activity's own caller before closing, so that caller
                // receives the same code.
                owner.setResult(100)
                owner.finish()
            }
            101 -> {
                owner.finish()
            }
            // Code 102 keeps the activity open and rebuilds it through initView. Codes not listed
            // here do nothing.
            102 -> {
                owner.initView()
            }
        }
    }
}
