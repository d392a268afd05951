/*
 * Handles a successful accept: it closes the dialog, then records a successful react event with
 * the dialog's challenge id, gift id and finger, and an empty reason.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils

/**
 * 应战成功的回调
 */
class AcceptGiftChallengeDialogSuccessObserver(val dialog: AcceptGiftChallengeDialog) :
    Observer<Unit> {
    override fun onChanged(unit: Unit) {
        dialog.dismissAllowingStateLoss()
        GiftChallengeSaUtils.trackReactFgG(
            dialog.challengeId,
            dialog.giftId,
            dialog.mFinger,
            true,
            ""
        )
    }
}
