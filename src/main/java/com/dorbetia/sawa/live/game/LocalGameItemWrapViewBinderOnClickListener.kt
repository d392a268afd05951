/*
 * Maps a GameItem's mutex value to a LiveGameItem and, if it matches, hands it to the binder's
 * onItemClick callback; the analytics click is recorded either way.
 */
package com.dorbetia.sawa.live.game

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LocalGameItemWrapViewBinderOnClickListener(
    val item: GameItem,
    val binder: LocalGameItemWrapViewBinder
) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Unmatched mutex values give null, so the callback is skipped.
        val liveGameItem = when (item.mutex) {
            GameMutexEnum.FRIEND_BROADCAST.value -> LiveGameItem.FriendsBroadcast
            GameMutexEnum.FINGER_GAME.value -> LiveGameItem.FingerGame
            GameMutexEnum.TURNTABLE.value -> LiveGameItem.Turntable
            GameMutexEnum.DICE.value -> LiveGameItem.Dice
            else -> null
        }
        if (liveGameItem != null) {
            binder.onItemClick?.invoke(liveGameItem)

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
