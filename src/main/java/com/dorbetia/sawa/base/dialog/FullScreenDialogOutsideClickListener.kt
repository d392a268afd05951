/*
 * Outside-click handler for FullScreenDialog. When outside cancel is enabled, it asks
 * onOutsideClickListener first and cancels the dialog unless that listener consumes the click; a
 * null listener counts as not consuming. Every path reports the click to tracking exactly once.
 */
package com.dorbetia.sawa.base.dialog

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 处理外部点击事件
 */
class FullScreenDialogOutsideClickListener(
    private val dialog: FullScreenDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isCanceledOnTouchOutside) {
            val consume = dialog.onOutsideClickListener?.consumeOutsideClick() ?: false
            if (consume) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            dialog.cancel()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
