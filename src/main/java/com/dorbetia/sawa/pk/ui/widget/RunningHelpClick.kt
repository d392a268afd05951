/*
 * Click listener that opens the PK help dialog in the parent fragment's child fragment manager
 * under the tag "PkDialogHelp", then tracks the click.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.dorbetia.sawa.pk.ui.PkDialogHelp
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RunningHelpClick (
    private val holder: RunningLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        PkDialogHelp.create().show(holder.parentFrag.childFragmentManager, "PkDialogHelp");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
