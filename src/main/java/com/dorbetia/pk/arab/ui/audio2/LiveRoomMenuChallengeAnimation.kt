/*
 * Menu action that flips the challenge result animation setting. Here enable is the current state,
 * so the opposite value is saved; when it was on, the activity's challenge result container also
 * closes its animation.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class LiveRoomMenuChallengeAnimation(
    private val enable: Boolean,
    private val activity: AudioLiveActivity
) : (LiveRoomMenuWindow) -> Unit{
    override fun invoke(it: LiveRoomMenuWindow) {
        SettingManager.setShowLiveRoomChallengeResultAnimation(!enable)
        if (enable) {
            activity.mGiftChallengeResultContainer.closeAnim()
        }
    }
}
