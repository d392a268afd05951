/*
 * Handles a failed request to start a challenge. Every failure shows a toast and records a failed
 * play event with a count of 0, the selected gift's goodsId and the finger. For a ServerException,
 * the result code picks the toast and, for 20026, may open the purchase dialog. Other errors show
 * a generic failure toast and take their reason from ExceptionUtils. This observer never dismisses
 * the dialog.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.utils.ExceptionUtils
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils

/**
 * 发起挑战失败的回调
 */
class AddGiftChallengeDialogErrorObserver(val dialog: AddGiftChallengeDialog) :
    Observer<Throwable> {
    override fun onChanged(throwable: Throwable) {
        when (throwable) {
            is ServerException -> {
                // Requires mSelectGift to be set, because the !! throws otherwise. The event is
                // sent before any toast is shown.
                GiftChallengeSaUtils.trackPlayFgG(
                    0,
                    dialog.mSelectGift!!.gift.goodsId,
                    dialog.mFinger,
                    false,
                    throwable.error.result.toString()
                )
                when (throwable.error.result) {
                    21011 -> {
                        Toasty.showShort(R.string.gift_challenge_exists)
                    }
                    20026 -> {
                        // The purchase dialog opens only when the host is AudioLiveActivity, but
                        // the coin toast shows in every host.
                        if (dialog.activity is AudioLiveActivity) {
                            (dialog.activity as AudioLiveActivity).showPurchaseDialog(
                                true,
                                null
                            )
                        }
                        Toasty.showShort(R.string.coin_not_enough)
                    }
                    else -> {
                        Toasty.showShort(R.string.room_save_failed)
                    }
                }
            }
            else -> {
                Toasty.showShort(R.string.room_save_failed)
                GiftChallengeSaUtils.trackPlayFgG(
                    0,
                    dialog.mSelectGift!!.gift.goodsId,
                    dialog.mFinger,
                    false,
                    ExceptionUtils.handleException(throwable)
                )
            }
        }
    }
}
