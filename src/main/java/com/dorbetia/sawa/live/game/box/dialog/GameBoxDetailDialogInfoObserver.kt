/*
 * Renders a loaded box info response. It stores the response on the dialog, hides the empty and
 * loading views and shows the content and progress view. It then passes the response to the
 * progress view and requests ranks for the current room.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.game.box.model.GameBoxInfoResp

class GameBoxDetailDialogInfoObserver(private val dialog: GameBoxDetailDialog) :
    Observer<GameBoxInfoResp> {

    override fun onChanged(resp: GameBoxInfoResp) {
        dialog.boxResp = resp
        dialog.binding.run {
            layoutContent.toVisible()
            boxProgressView.toVisible()
            llEmpty.toGone()
            loading.toGone()

            boxProgressView.updateView(
                resp,
                dialog
            )
        }

        dialog.viewModel.reqGameBoxRanks(AudioRoomManager.get().room().roomId)
    }
}
