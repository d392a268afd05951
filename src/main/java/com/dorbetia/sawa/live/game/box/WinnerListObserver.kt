/*
 * Switches the detail page between the winner list and the other reward view as the observed
 * winner records change.
 */
package com.dorbetia.sawa.live.game.box

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord

class WinnerListObserver(
    private val fragment: GameBoxDetailPageFragment
) : Observer<List<GameBoxRewardRecord>> {
    override fun onChanged(newList: List<GameBoxRewardRecord>?) {
        // A null or empty list passes 0 to the fragment. A non-empty list first switches the view
        // to winners and then fills it.
        if (newList.isNullOrEmpty()) {
            fragment.updateRewardOrWinnerView(0)
        } else {
            fragment.updateRewardOrWinnerView(fragment.STATUS_SHOW_WINNER)
            fragment.updateWinnerUser(newList)
        }
    }
}
