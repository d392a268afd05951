/*
 * Opens the challenge history from the start-challenge dialog. It records a page click labeled
 * with the history text, shows a new GiftChallengeRecordDialog on the parent fragment manager
 * under the tag giftChallengeRecordDialog, then reports the click to Sensors.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 查看猜拳历史的点击事件
 */
class AddGiftChallengeDialogRecordClickListener(val dialog: AddGiftChallengeDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        GiftChallengeSaUtils.trackFgGPageClick(
            "查看猜拳历史"
        )
        GiftChallengeRecordDialog().show(
            dialog.parentFragmentManager,
            "giftChallengeRecordDialog"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
