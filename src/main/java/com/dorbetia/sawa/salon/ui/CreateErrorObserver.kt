/*
 * Handles a failed salon creation. For result code 20147 it closes the name dialog, shows a
 * blocking notice with the server's text and disables sign-up. For 10005 and all other codes it
 * only tracks and toasts the server text. Errors that are not ServerException toast the exception
 * message.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.blankj.utilcode.util.KeyboardUtils

class CreateErrorObserver(private val activity: SalonSignUpActivity): Observer<Throwable> {
    override fun onChanged(e: Throwable) {
        if (e is ServerException) {
            when (e.error.result) {
                20147 -> {
                    activity.createDialog?.let {
                        // The dialog is hidden and cleared only while it is attached; if it is not
                        // added, the reference stays in createDialog.
                        if (it.isAdded) {
                            KeyboardUtils.hideSoftInputByToggle(activity)
                            activity.createDialog?.dismissAllowingStateLoss()
                            activity.createDialog = null
                        }
                    }
                    // Not cancelable, so the notice stays until its single item, handled by
                    // CreateErrorDismissListener, is tapped.
                    CommDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.salon_can_not_create_title))
                        .setCancelable(false)
                        .setContent(e.error.toast)
                        .addItem(
                            CommDialog.Item(
                                activity.getString(R.string.salon_can_not_create_know),
                                CommDialog.Style.NORMAL,
                                CreateErrorDismissListener(activity)
                            )
                        )
                        .create()
                        .show()
                    SalonSaUtils.trackClickBuildSalon(false, false, "1")
                    // btSignUp stays disabled until SignUpConditionObserver sets it again from
                    // canCreate.
                    activity.binding.btSignUp.isEnabled = false
                }
                10005 -> {
                    SalonSaUtils.trackClickBuildSalon(true, false, "4")
                    Toasty.showShort(e.error.toast)
                }
                else -> {
                    SalonSaUtils.trackClickBuildSalon(true, false, "其他")
                    Toasty.showShort(e.error.toast)
                }
            }
        } else {
            Toasty.showShort(e.message)
        }
    }
}
