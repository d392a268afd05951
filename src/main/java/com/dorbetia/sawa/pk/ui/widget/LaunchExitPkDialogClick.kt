/*
 * Click listener that asks for confirmation before leaving the PK by showing a two-item dialog on
 * the app's top activity. LaunchBindConfirm handles the highlighted confirm item and
 * LaunchBindCancel handles cancel, both on the same holder.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LaunchExitPkDialogClick (
    private val holder: LaunchLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        CommDialog.Builder(BaseApp.sTopActivity)
                .setContent(holder.parentFrag.getString(R.string.pk_exit_tips))
                .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.pk_confirm_exit), CommDialog.Style.HIGHLIGHT,
                        LaunchBindConfirm(holder)))
                .addItem(CommDialog.Item(holder.parentFrag.getString(R.string.cancel), CommDialog.Style.NORMAL,
                        LaunchBindCancel(holder)))
                .create().show();
        // The click is reported here, whichever item the user picks in the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
