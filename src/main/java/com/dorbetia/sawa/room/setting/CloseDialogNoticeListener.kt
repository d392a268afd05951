/*
 * Closes the notice-editing dialog on click: it hides the soft keyboard from the notice field,
 * dismisses the dialog while allowing state loss, then records the click.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class CloseDialogNoticeListener constructor(
    private val dialog: EditRoomNoticeDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(dialog.getBinding().etNotice)
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
