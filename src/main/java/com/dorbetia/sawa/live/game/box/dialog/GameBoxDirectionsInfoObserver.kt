/*
 * Passes each observed base info response straight into the directions dialog's info view.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfoResp

private class GameBoxDirectionsInfoObserver(private val dialog: GameBoxDirectionsDialog) :
    Observer<GameBoxBaseInfoResp> {
    override fun onChanged(t: GameBoxBaseInfoResp) {
        dialog.viewBinding.infoView.setData(t)
    }
}
