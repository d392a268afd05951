/*
 * Closes the entrance animation preview on tap, allowing state loss and with no loading check,
 * then tracks the click.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EnterAnimPreviewDialogDismiss(private val dialog: EnterAnimPreviewDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
