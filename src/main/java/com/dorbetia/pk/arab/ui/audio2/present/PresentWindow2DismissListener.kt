/*
 * When the present window is dismissed, detaches its state, wallet and first-charge observers and
 * closes any open first-charge dialog, so none of them keep updating the window after it is gone.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.widget.PopupWindow
import com.dorbetia.sawa.pay.WalletRepository

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2DismissListener
 */

class PresentWindow2DismissListener(private val window: PresentWindow2) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        window.viewModel.stateLiveData.removeObserver(window.stateObserver)
        WalletRepository.diamondBalanceLiveData.removeObserver(window.walletObserver)
        window.firstChargeDialog?.dismiss()
        window.firstChargeViewModel.firstChargeLiveData.removeObserver(window.firstChargeObserver)
    }
}
