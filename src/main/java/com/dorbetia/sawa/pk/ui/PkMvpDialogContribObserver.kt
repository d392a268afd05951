/*
 * Fills the MVP dialog's own-contribution row from each game status update. When myContrib is
 * positive and the current account is found among the room's audience, the row shows that member's
 * avatar, nickname and contribution count. If the account has no audience record, the row is
 * hidden.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.GameStatusResponse
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.image.loadImageCircle

internal class PkMvpDialogContribObserver(private val dialog: PkMvpDialog) : Observer<GameStatusResponse> {
    override fun onChanged(status: GameStatusResponse) {
        // A zero or negative myContrib leaves the row as it was, neither shown nor hidden.
        if (status.myContrib > 0) {
            status.myContrib.let { count ->
                val audience = AudioRoomManager.get().users().getAudience(AccountManager.get().uid)
                if (audience != null && count > 0) {
                    dialog.binding.selfContributeLayout.visibility = View.VISIBLE
                    dialog.binding.selfAvatar.loadImageCircle(audience.icon)
                    dialog.binding.selfNickName.text = audience.nickName
                    dialog.binding.selfContributeNumTv.text = count.toString()
                } else {
                    dialog.binding.selfContributeLayout.visibility = View.GONE
                }
            }
        }
    }
}
