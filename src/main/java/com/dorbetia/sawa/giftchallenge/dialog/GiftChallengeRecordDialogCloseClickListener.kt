/*
 * Closes the history dialog with dismissAllowingStateLoss, which does not throw after state is
 * saved, then reports the click to Sensors.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 关闭历史记录的点击事件
 */
class GiftChallengeRecordDialogCloseClickListener(val dialog: GiftChallengeRecordDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
