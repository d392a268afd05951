/*
 * Confirms a CommonEditDialog in three steps: it hides the keyboard, passes the field text
 * untrimmed to onCloseClickListener if one is set, and then dismisses with
 * dismissAllowingStateLoss, which does not throw after state has been saved.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonEditDialogConfirmClickListener(private val dialog: CommonEditDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(dialog.binding.etText)
        dialog.onCloseClickListener?.invoke(dialog.binding.etText.text.toString())
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
