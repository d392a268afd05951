/*
 * Closes the gameplay help dialog with dismissAllowingStateLoss, which does not throw after state
 * is saved, then reports the click.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 关闭玩法说明的点击事件
 */
class GiftChallengeHelperDialogCloseClickListener(val dialog: GiftChallengeHelperDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
