/*
 * Sends the room id, selected config id and finger to the view model only when isBtnEnable() is
 * true. The analytics click is reported either way.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 发起挑战的点击事件
 */
class AddGiftChallengeDialogSubmitClickListener(val dialog: AddGiftChallengeDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.isBtnEnable()) {
            dialog.viewModel.addChallenge(
                dialog.mRid,
                dialog.mSelectGift!!.configId,
                dialog.mFinger
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
