/*
 * Updates the start dialog from base info. The info view and start button are redrawn only for the
 * first response or when canStart flips.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.live.game.box.model.GameBoxBaseInfoResp

class GameBoxStartInfoObserver(private val dialog: GameBoxStartDialog) :
    Observer<GameBoxBaseInfoResp> {
    override fun onChanged(t: GameBoxBaseInfoResp) {
        // Only refresh the view when the start state has changed
        if (dialog.canStart == null || dialog.canStart != t.canStart) {
            dialog.viewBinding.run {
                infoView.setData(t)
                dialog.canStart = t.canStart

                startGameBox.run {
                    // The label joins start or not_start with game_box; the button stays visible
                    // either way and is styled as a send or cancel button.
                    text = if (t.canStart) {
                        "${dialog.getString(R.string.start)}${dialog.getString(R.string.game_box)}"
                    } else {
                        "${dialog.getString(R.string.not_start)}${dialog.getString(R.string.game_box)}"
                    }
                    visibility = View.VISIBLE
                    setBackgroundResource(if (t.canStart) R.drawable.ic_room_gift_send_bg else R.drawable.ic_dialog_gift_box_cancel)
                    setTextColor(getColor(if (t.canStart) R.color.white else R.color.purple_main_20))
                }
            }
        }
    }
}
