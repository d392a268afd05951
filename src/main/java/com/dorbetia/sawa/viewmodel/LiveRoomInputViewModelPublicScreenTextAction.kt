/*
 * Callback that sends a public-screen text message, with its mentioned users, by launching a
 * coroutine in the input view model's scope.
 */
package com.dorbetia.sawa.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.ui.audio2.bean.TextAtUserInfo

import kotlinx.coroutines.launch

class LiveRoomInputViewModelPublicScreenTextAction(private val info: RoomInfo?, private val model: LiveRoomInputViewModel, private val atUserInfo: List<TextAtUserInfo>, private val text: String) : Action {
    override fun action() {
        // Skipped when the room is null or its roomId is not positive.
        if (info != null && info.roomId > 0) {
            model.viewModelScope.launch {
                model.sendPublicScreenTextMessage(text, atUserInfo, info)
            }
        }
    }
}
