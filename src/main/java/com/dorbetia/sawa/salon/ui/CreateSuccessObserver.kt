/*
 * On a successful creation, closes the name dialog if attached, toasts and opens
 * SalonMasterVisualActivity. It then stores the new room id as the account's salonId with
 * salonRoleType 1, tracks success and finishes the sign-up screen.
 */
package com.dorbetia.sawa.salon.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.salon.SalonSaUtils
import com.blankj.utilcode.util.KeyboardUtils

class CreateSuccessObserver(
    private val activity: SalonSignUpActivity
): Observer<Int> {
    override fun onChanged(roomId: Int) {
        activity.createDialog?.let {
            if (it.isAdded) {
                KeyboardUtils.hideSoftInputByToggle(activity)
                activity.createDialog?.dismissAllowingStateLoss()
                activity.createDialog = null
            }
        }
        Toasty.showShort(R.string.salon_sign_up_result)
        activity.startActivity(Intent(activity, SalonMasterVisualActivity::class.java))
        // If no account info is loaded, no fields are set and changeAccountInfo receives null.
        val info = AccountManager.get().accountInfo.value
        info?.salonId = roomId
        info?.salonRoleType = 1
        AccountManager.get().changeAccountInfo(info)
        SalonSaUtils.trackClickBuildSalon(true, true, null)
        activity.finish()
    }

}
