/*
 * Handles the cancel click of a BottomSelectDialog by reporting it through itemClick, closing the
 * sheet, and recording the click for analytics.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomSelectDialogCancelClickListener(dialog: BottomSelectDialog, sheetDialog: BottomSheetDialog) : View.OnClickListener{
    private val dialog = dialog
    private val sheetDialog = sheetDialog
    override fun onClick(v: View?) {
        // itemClick receives -1 first, and then the BottomSheetDialog passed in, not the
        // BottomSelectDialog itself, is dismissed.
        dialog.itemClick.invoke(-1)
        sheetDialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
