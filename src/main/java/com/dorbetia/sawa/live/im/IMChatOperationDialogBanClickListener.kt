/*
 * Ban item handler that gives the dialog's onBanItemClick callback, when set, the isBan flag fixed
 * at construction, then dismisses the dialog and tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatOperationDialogBanClickListener(
    private val dialog: IMChatOperationDialog,
    private val isBan: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onBanItemClick?.invoke(isBan)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
