/*
 * Handles a failed accept request. For a ServerException, the result code chooses the toast text
 * and whether to open the purchase dialog or dismiss, and a failed react event is recorded with
 * that code. Any other Throwable shows its message as a toast, if it has one, and the event
 * records that message instead. Each event reads challengeId, giftId and mFinger from the dialog
 * passed in.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils

/**
 * 应战失败的回调
 */
class AcceptGiftChallengeDialogErrorObserver(val dialog: AcceptGiftChallengeDialog) :
    Observer<Throwable> {
    override fun onChanged(throwable: Throwable) {
        when (throwable) {
            is ServerException -> {
                val result = throwable.error.result
                // Codes 20026, 20035 and 20138 show local string resources. Any other code shows
                // the server's own error message.
                Toasty.showShort(
                    when (result) {
                        20026 -> {
                            dialog.getString(R.string.gift_challenge_not_enough_coin)
                        }
                        20035 -> {
                            dialog.getString(R.string.gift_challenge_expired)
                        }
                        20138 -> {
                            dialog.getString(R.string.operation_failed)
                        }
                        else -> {
                            throwable.error.message
                        }
                    }
                )
                // Code 20026 keeps the dialog open only inside AudioLiveActivity, where the
                // purchase dialog opens over it; in any other host the dialog is dismissed. Codes
                // 20035 and 20138 always dismiss, and every other code leaves the dialog open.
                if (throwable.error.result == 20026) {
                    if (dialog.activity is AudioLiveActivity) {
                        (dialog.activity as AudioLiveActivity).showPurchaseDialog(true, null)
                    } else {
                        dialog.dismissAllowingStateLoss()
                    }
                } else if (throwable.error.result == 20035 ||
                    throwable.error.result == 20138
                ) {
                    dialog.dismissAllowingStateLoss()
                }
                GiftChallengeSaUtils.trackReactFgG(
                    dialog.challengeId,
                    dialog.giftId,
                    dialog.mFinger,
                    false,
                    throwable.error.result.toString()
                )
            }
            else -> {
                // A null message shows no toast.
                throwable.message?.let {
                    Toasty.showShort(it)
                }
                // For a null message, toString() gives the text "null", so the event always has a
                // reason string.
                GiftChallengeSaUtils.trackReactFgG(
                    dialog.challengeId,
                    dialog.giftId,
                    dialog.mFinger,
                    false,
                    throwable.message.toString()
                )
            }
        }
    }
}
