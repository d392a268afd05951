/*
 * Report button handler that opens a confirmation dialog and then tracks the click. The dialog's
 * buttons are handled by a listener that carries the sender id and image url.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.dorbetia.pk.arab.widgets.ConfirmTipsDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 点击投诉图片监听
 */
class PictureViewReportClickListener(private val activity: PictureViewActivity,
                                     private val sendId: Int,
                                     private val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConfirmTipsDialog(activity, PictureViewReportDialogListener(activity, sendId, url)).show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
