/*
 * Handles the negative button of a ConfirmTipsDialog by calling the given DialogInterface
 * listener, then recording the click for analytics.
 */
package com.dorbetia.pk.arab.widgets

import android.content.DialogInterface
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ConfirmTipsDialogNegativeClickListener(dialog: ConfirmTipsDialog, listener: DialogInterface.OnClickListener) : View.OnClickListener {

    private val dialog = dialog
    private val listener = listener

    override fun onClick(v: View?) {
        // -2 is the value of DialogInterface.BUTTON_NEGATIVE. The dialog is not dismissed here, so
        // closing it is up to the listener.
        listener.onClick(dialog, -2)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
