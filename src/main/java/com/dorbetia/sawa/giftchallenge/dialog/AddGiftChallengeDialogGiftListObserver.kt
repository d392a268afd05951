/*
 * Passes each gift config list emitted by the view model straight to the dialog's gift selector
 * through setData, with no filtering here.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig

/**
 * 礼物配置列表的回调
 */
class AddGiftChallengeDialogGiftListObserver(val dialog: AddGiftChallengeDialog) :
    Observer<List<GiftChallengeConfig>> {
    override fun onChanged(list: List<GiftChallengeConfig>) {
        dialog.binding.viewSelectGift.setData(list)
    }
}
