/*
 * Opens the salon-name input dialog when the create button is tapped and keeps it in
 * activity.createDialog. CreateSuccessObserver and CreateErrorObserver later find and dismiss it
 * there.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommonEditDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CreateClickListener(
    private val activity: SalonSignUpActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.createDialog = CommonEditDialog.create(
            activity.getString(R.string.salon_name_title),
            activity.getString(R.string.salon_create_dialog_tip),
            null,
            null,
            0,
            activity.getString(R.string.salon_sign_up_dialog_content)
        )

        activity.createDialog?.show(activity.supportFragmentManager, "CommonEditDialog")
        // The listeners are set right after show is requested. show only commits a fragment
        // transaction, so they are in place before the user can tap.
        activity.createDialog?.onBtnClickListener = CreateDialogConfirmListener(activity)
        activity.createDialog?.onCloseClickListener = CreateDialogCloseListener
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
