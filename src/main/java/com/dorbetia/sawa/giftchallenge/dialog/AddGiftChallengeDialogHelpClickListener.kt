/*
 * Opens the gameplay help from the start-challenge dialog. It first records a page click labeled
 * with the help text, then shows the help dialog on the parent fragment manager, then reports the
 * click to Sensors.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 查看玩法的点击事件
 */
class AddGiftChallengeDialogHelpClickListener(val dialog: AddGiftChallengeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        GiftChallengeSaUtils.trackFgGPageClick(
            "查看玩法"
        )
        GiftChallengeHelperDialog.create().show(dialog.parentFragmentManager, "giftChallengeHelperDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
