/*
 * Whatever value arrives, clears the cached account's salon membership, opens the sign-up screen
 * and closes the current activity.
 */
package com.dorbetia.sawa.salon.member

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.salon.ui.SalonSignUpActivity

class SalonMemberVisualSignUpObserver(private val activity: Activity) :
    Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        // to signup
        val info = AccountManager.get().accountInfo.value?.apply {
            salonId = 0
        }?.apply {
            salonRoleType = -1
        }
        // The account info is written back before the sign-up screen starts.
        AccountManager.get().changeAccountInfo(info)
        activity.startActivity(Intent(activity, SalonSignUpActivity::class.java))
        activity.finish()
    }
}
