/*
 * Opens the end-game dialog as a child fragment of the description dialog, tagged
 * BombGameEndDialog, and then records the click.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombGameDescDialogEndClickListener(val dialog: BombGameDescDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        BombGameEndDialog.newInstance().apply {
            // The label on this is required: inside apply, a bare this refers to the new end
            // dialog, not the description dialog.
            listener = BombGameDescDialogBindListener(this@BombGameDescDialogEndClickListener.dialog)
        }.showAllowingStateLoss(dialog.childFragmentManager, "BombGameEndDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
