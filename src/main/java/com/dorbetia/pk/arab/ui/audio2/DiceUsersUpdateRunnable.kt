/*
 * Hands a dice user list to the activity's game controller along with i, and the list may hold
 * null entries.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.bean.DiceUser

class DiceUsersUpdateRunnable(
    private val activity: AudioLiveActivity,
    private val i: Int,
    private val users: List<DiceUser?>
) : Runnable {
    override fun run() {
        activity.mGameController.onDiceUsersUpdate(i, users)
    }

}
