/*
 * Opens the gameplay help from the accept dialog, using that dialog's parent fragment manager and
 * the tag giftChallengeHelperDialog, then reports the click to Sensors analytics.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 打开玩法说明的点击事件
 */
class AcceptGiftChallengeDialogOpenHelperClickListener(val dialog: AcceptGiftChallengeDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        GiftChallengeHelperDialog.create().show(
            dialog.parentFragmentManager,
            "giftChallengeHelperDialog"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
