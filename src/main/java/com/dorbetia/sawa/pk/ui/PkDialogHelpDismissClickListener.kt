/*
 * Dismisses the help dialog on click, allowing state loss so it still closes after state is saved,
 * then tracks the click.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PkDialogHelpDismissClickListener(private val help: PkDialogHelp) : View.OnClickListener {
    override fun onClick(v: View) {
        help.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
