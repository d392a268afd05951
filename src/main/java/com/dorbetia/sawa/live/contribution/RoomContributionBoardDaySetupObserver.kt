/*
 * Rebuilds the contribution board's UI each time the observed daily resource emits, whatever the
 * emitted value holds.
 */
package com.dorbetia.sawa.live.contribution

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Resource
import com.dorbetia.sawa.live.contribution.model.RoomContributionInfo

class RoomContributionBoardDaySetupObserver(
    private val fragment: RoomContributionBoardFragment
) : Observer<Resource<RoomContributionInfo, Int>> {
    /**
     * The emitted resource is ignored, so loading, success and failure emissions all trigger the
     * same full UI setup.
     */
    override fun onChanged(t: Resource<RoomContributionInfo, Int>) {
        fragment.setupUI()
    }
}
