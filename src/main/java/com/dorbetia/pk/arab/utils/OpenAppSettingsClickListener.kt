/*
 * Dialog button listener that opens the system details page for the activity's own app, then
 * closes the dialog and records the click for analytics.
 */
package com.dorbetia.pk.arab.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OpenAppSettingsClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // Builds a "package:<packageName>" URI, the form this settings action reads to pick the
        // app.
        val uri = Uri.fromParts("package", activity.packageName, null as String?)
        intent.data = uri
        activity.startActivity(intent)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
