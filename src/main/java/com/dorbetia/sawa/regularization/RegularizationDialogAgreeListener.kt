/*
 * Agree-button handler for the regularization dialog. It passes true to the agree callback, closes
 * the dialog, and records the agreement in the dialog's mmkv store.
 */
package com.dorbetia.sawa.regularization

import android.view.View
import com.dorbetia.sawa.config.SysProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RegularizationDialogAgreeListener(
    private val dialog: RegularizationDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onAgreeListener?.invoke(true)
        dialog.dismissAllowingStateLoss()
        val mmkv = RegularizationDialog.mmkv
        mmkv.putBoolean("is_agree", true)
        val showContent = SysProperties.privacyShow.get()
        val updateDate = showContent?.update_date
        // The update date is saved only when the privacy config has one; otherwise any date stored
        // earlier stays.
        if (updateDate != null) {
            mmkv.putString("update_date", updateDate)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
