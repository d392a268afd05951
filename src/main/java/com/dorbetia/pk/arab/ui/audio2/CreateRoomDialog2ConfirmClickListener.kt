/*
 * Calls the create-room dialog's callback with two nulls, then dismisses the dialog and tracks the
 * click.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CreateRoomDialog2ConfirmClickListener(private val dialog: CreateRoomDialog2): View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback runs before dismiss.
        dialog.callback.action(null, null)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
