/*
 * Handles a tap on an action sheet item by running the item's optional callback with the dialog,
 * then dismissing the dialog only when the builder's autoDismiss is set, then reporting the click
 * to analytics.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ActionSheetDialogItemClickListener(
    private val item: ActionSheetDialog.Item,
    private val dialog: ActionSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.onClick?.invoke(dialog)
        if (dialog.builder.autoDismiss) {
            dialog.dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
