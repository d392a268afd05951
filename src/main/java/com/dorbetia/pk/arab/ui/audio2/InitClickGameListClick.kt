/*
 * Click handler for the game button: it records the click, clears the friends broadcast content,
 * then shows a game list dialog.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.live.game.GameListDialog

class InitClickGameListClick(private val activity: AudioLiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        RoomSaDataUtils.onAudioRoomGameButtonClick()
        activity.mFriendsBroadcastViewModel.content = ""
        // Each click builds a new dialog, tagged "Game List" in the fragment manager.
        GameListDialog().show(activity.supportFragmentManager, "Game List")
    }
}
