/*
 * Rebuilds the contribution board's UI each time the observed weekly resource emits, whatever the
 * emitted value holds.
 */
package com.dorbetia.sawa.live.contribution

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.sawa.live.contribution.model.RoomContributionInfo

class RoomContributionBoardWeekSetupObserver(
        private val fragment: RoomContributionBoardFragment
) : Observer<Resource<RoomContributionInfo, Int>> {
    /**
     * Like the daily observer, it ignores the emission's contents and always calls the same setup
     * method.
     */
    override fun onChanged(t: Resource<RoomContributionInfo, Int>) {
        fragment.setupUI()
    }
}
