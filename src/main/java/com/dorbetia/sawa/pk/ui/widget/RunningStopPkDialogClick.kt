/*
 * Click listener for the running PK's stop button that shows a two-item dialog on the app's top
 * activity. The text comes from the parent fragment's stop strings, and the highlighted confirm
 * item and the plain cancel item each get a handler built on the same holder.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RunningStopPkDialogClick (
    private val holder: RunningLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only asks for confirmation. Stopping is done by StopPkConfirm, and
        // StopPkCancel handles cancel, so this click changes nothing itself.
        CommDialog.Builder(BaseApp.sTopActivity)
            .setContent(holder.parentFrag.getString(R.string.pk_stop_tips))
            .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.pk_confirm_stop), CommDialog.Style.HIGHLIGHT,
                StopPkConfirm(holder)))
            .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.cancel), CommDialog.Style.NORMAL,
                StopPkCancel(holder)))
            .create().show();
        // The click is reported here, whichever item the user picks, since the choice is handled
        // by the item handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
