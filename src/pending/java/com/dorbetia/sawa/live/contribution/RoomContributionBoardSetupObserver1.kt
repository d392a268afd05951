package com.dorbetia.sawa.live.contribution

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Resource

class RoomContributionBoardSetupObserver1(
    private val fragment: RoomContributionBoardFragment
) : Observer<Resource> {
    /**
     * The Resource value is ignored, and every emission rebuilds the whole UI.
     */
    override fun onChanged(t: Resource) {
        fragment.setupUI()
    }
}
