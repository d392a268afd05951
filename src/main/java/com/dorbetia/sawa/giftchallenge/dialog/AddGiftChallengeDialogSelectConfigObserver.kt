/*
 * Handles a successful start: it saves the selected config id in GiftChallengeMMkV, records a
 * successful play event with the emitted count, and closes the dialog.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeMMkV
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils

/**
 * 发起挑战成功的回调
 */
class AddGiftChallengeDialogSelectConfigObserver(val dialog: AddGiftChallengeDialog) :
    Observer<Int> {
    override fun onChanged(count: Int) {
        // A null selection saves 0 here.
        GiftChallengeMMkV.selectConfigId = dialog.mSelectGift?.configId ?: 0
        GiftChallengeSaUtils.trackPlayFgG(
            count,
            dialog.mSelectGift!!.gift.goodsId,
            dialog.mFinger,
            true,
            ""
        )
        // The dialog is dismissed only after the id is saved and the event is sent.
        dialog.dismissAllowingStateLoss()
    }
}
