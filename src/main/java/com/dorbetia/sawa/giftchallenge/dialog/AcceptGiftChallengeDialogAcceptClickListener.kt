/*
 * Handles the accept-challenge button: it marks the dialog as committed, asks its view model to
 * accept using the challenge id and chosen finger, then reports the click to Sensors analytics.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 应战的点击事件
 */
class AcceptGiftChallengeDialogAcceptClickListener(val dialog: AcceptGiftChallengeDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.hasCommit = true
        dialog.viewModel.acceptChallenge(dialog.challengeId, dialog.mFinger)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
