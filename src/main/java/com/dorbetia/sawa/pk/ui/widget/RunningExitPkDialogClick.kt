/*
 * Click listener for the running PK's exit button that shows a two-item dialog on the app's top
 * activity. The text comes from the parent fragment's strings, and the highlighted confirm item
 * and the plain cancel item each get a handler built on the same holder.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RunningExitPkDialogClick (
    private val holder: RunningLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only asks for confirmation. Exiting is done by ExitPkConfirm, and
        // ExitPkCancel handles cancel, so this click changes nothing itself.
        CommDialog.Builder(BaseApp.sTopActivity)
            .setContent(holder.parentFrag.getString(R.string.pk_exit_tips))
            .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.pk_confirm_exit), CommDialog.Style.HIGHLIGHT,
                ExitPkConfirm(holder)))
            .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.cancel), CommDialog.Style.NORMAL,
                ExitPkCancel(holder)))
            .create().show();
        // The click is reported here, whichever item the user picks, since the choice is handled
        // by the item handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
