package com.dorbetia.pk.arab.ui.audio2

import java.util.List

class DiceUsersUpdateRunnable(
    private val activity: AudioLiveActivity,
    private val i: Int,
    private val users: List<User?>
) : Runnable {
    /**
     * Forwards i and users to the game controller when run.
     */
    override fun run() {
        activity.mGameController.onDiceUsersUpdate(i, users)
    }

}
