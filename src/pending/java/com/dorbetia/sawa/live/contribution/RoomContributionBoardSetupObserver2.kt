package com.dorbetia.sawa.live.contribution

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Resource

class RoomContributionBoardSetupObserver2(
        private val fragment: RoomContributionBoardFragment
) : Observer<Resource> {
    /**
     * Ignores the emitted Resource; every change simply calls setupUI again.
     */
    override fun onChanged(t: Resource) {
        fragment.setupUI()
    }
}
