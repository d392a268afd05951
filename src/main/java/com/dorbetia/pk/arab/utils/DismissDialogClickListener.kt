/*
 * One shared listener that closes whichever dialog was clicked, then records the click with the
 * analytics helper.
 */
package com.dorbetia.pk.arab.utils

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
