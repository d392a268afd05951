/*
 * Handles the result of the start-game request. It consumes the event once and hides the loading
 * dialog shown by the start button. On success it reports the mode and player count and closes the
 * window; on failure it shows a toast that matches the failure.
 */
package com.dorbetia.sawa.live.game.bomb

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

internal class BombStartWindowPlayGameObserver(val window: BombStartWindow) :
    Observer<BombViewModel.ViewState> {
    override fun onChanged(state: BombViewModel.ViewState) {
        // contentIfNotHandled returns null once the event has been consumed, so a repeated
        // delivery of the same state does nothing, and the loading dialog is left alone.
        val event = state.event?.contentIfNotHandled ?: return
        LoadingDialog.dismissDialog(window.activity)
        // If the request failed or the response has no data, execution falls through to the
        // generic error toast below.
        if(event.res?.isSuccess == true && event.res?.data != null) {
            if(event.res!!.data!!.isSuccess()) {
                //成功
                BombSaDataUtil.reportGameStart(window.mode, window.selectedUids.size)
                window.dismiss()
            } else if(event.res!!.data!!.isFail1()) {
                //条件一不符合
                Toasty.showShort(R.string.bomb_condition_one_tips)
            } else if(event.res!!.data!!.isFail2()) {
                //条件二不符合
                Toasty.showShort(R.string.bomb_condition_two_tips)
            } else {
                Toasty.showShort(R.string.bomb_unkonwn_error_tips)
            }
        } else {
            Toasty.showShort(R.string.bomb_unkonwn_error_tips)
        }
    }
}
