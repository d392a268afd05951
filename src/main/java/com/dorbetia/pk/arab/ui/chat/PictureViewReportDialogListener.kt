/*
 * Handles the report confirmation. The negative button only closes the dialog. The positive button
 * closes it, logs a safe-mode photo report event with the sender id, and submits the report
 * request with a result callback. Other buttons do nothing but are still tracked.
 */
package com.dorbetia.pk.arab.ui.chat

import android.content.DialogInterface
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.manager.SensorsManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.AbstractMap

/**
 * 点击投诉提示框监听
 */
class PictureViewReportDialogListener(private val activity: PictureViewActivity,
                                      private val sendId: Int,
                                      private val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            DialogInterface.BUTTON_POSITIVE -> {
                dialog.dismiss()
                SensorsManager.get().reportSafeModeEvent("SafeModePhotoReport",
                    AbstractMap.SimpleEntry("send_id", sendId))
                // The result action goes through activity.add, and PictureViewTipperResultAction
                // checks isSafe before showing any toast.
                ApiTools.Tippers.tippersUrl(sendId, url, activity.add(
                    PictureViewTipperResultAction(activity)))
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
