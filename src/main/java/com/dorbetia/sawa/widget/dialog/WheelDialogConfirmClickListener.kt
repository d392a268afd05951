/*
 * Confirms a WheelDialog by passing the builder item at the wheel's selected position to
 * onConfirmListener, then dismisses only when autoDismiss is set. The selected position must be a
 * valid index into builder.items.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zyyoona7.wheel.WheelView

class WheelDialogConfirmClickListener(
    private val dialog: WheelDialog,
    private val wheelView: WheelView<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.builder.onConfirmListener?.invoke(dialog.builder.items[wheelView.selectedItemPosition])
        if (dialog.builder.autoDismiss) {
            dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
