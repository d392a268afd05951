/*
 * Confirm listener for the end dialog. It marks the dialog as confirmed, dismisses it allowing
 * state loss, and records the click.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombGameEndDialogConfirmClickListener(val dialog: BombGameEndDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is set before dismissing, so it is already in place when the dismissal runs.
        dialog.ensureToFinish = true
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
