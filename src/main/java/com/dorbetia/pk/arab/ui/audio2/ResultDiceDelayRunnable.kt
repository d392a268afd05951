package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible

/**
 * Posted after the seat dice animation: shows the dice result message on the public screen.
 */
class ResultDiceDelayRunnable(
    private val activity: AudioLiveActivity,
    private val visible: ResultDiceVisible
) : Runnable {
    override fun run() {
        activity.publicScreenViewContainer.insertMessage(visible)
    }
}
