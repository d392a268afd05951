/*
 * Result callback for AccountDeleteInfoActivity. When the launched screen returns result code 100,
 * the info screen closes as well. Any other code leaves it open.
 */
package com.dorbetia.sawa.delete

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AccountDeleteInfoActivityResultCallback(private val owner: AccountDeleteInfoActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 100) {
            owner.finish()
        }
    }
}
