/*
 * Handles the purchase dialog's buy button. Taps do nothing when no item is set or a request is
 * loading. If the wallet's diamond balance is below the item's coin price, the diamond top-up
 * dialog opens. Otherwise the loading view is shown and the view model buys the item. Every path
 * reports the click to analytics.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.dorbetia.sawa.pay.WalletRepository
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyDecorationDialogBuy(
    private val dialog: BuyDecorationDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = dialog.item
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (dialog.isLoading) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // A balance equal to the price goes on to buy: 80 diamonds pass for an 80-coin item, while
        // 79 open the top-up dialog.
        if (WalletRepository.diamondBalance < item.coin) {
            dialog.lifecycleActivity?.let { DiamondDialogFragment.show(it, 0, true, null) }
        } else {
            dialog.binding.loading.visibility = View.VISIBLE
            // A missing account sends uid 0.
            dialog.decorationViewModel.buyItem(item.mallId, dialog.accountInfo?.uid ?: 0)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
