/*
 * Handles a click on one BottomSelectDialog option by reporting its index, dismissing the dialog
 * and recording the click for analytics.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomSelectDialogItemClickListener(dialog: BottomSelectDialog, index: Int) : View.OnClickListener{

    private val dialog = dialog
    private val i = index

    override fun onClick(v: View?) {
        // The callback runs with the stored index before the dialog is dismissed.
        dialog.itemClick.invoke(i)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
