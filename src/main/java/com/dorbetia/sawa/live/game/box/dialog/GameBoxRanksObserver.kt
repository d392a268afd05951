/*
 * When ranks arrive, shows the rank title row and replaces the rank adapter's data with the
 * response's rank list.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.game.box.model.GameBoxRankResp

private class GameBoxRanksObserver(private val dialog: GameBoxDetailDialog) :
    Observer<GameBoxRankResp> {

    override fun onChanged(t: GameBoxRankResp) {
        dialog.run {
            binding.llRankTitle.toVisible()
            rankAdapter.setData(t.ranks)
        }
    }
}
