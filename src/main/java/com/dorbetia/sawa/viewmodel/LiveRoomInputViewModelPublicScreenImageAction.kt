/*
 * Callback that sends a public-screen image message by launching a coroutine in the input view
 * model's scope with the stored url, flag and room.
 */
package com.dorbetia.sawa.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.bean.RoomInfo

import kotlinx.coroutines.launch

class LiveRoomInputViewModelPublicScreenImageAction(private val info: RoomInfo?,
                                                             private val model: LiveRoomInputViewModel,
                                                             private val flag: Boolean,
                                                             private val url: String) : Action {
    override fun action() {
        // A null room or a roomId of zero or below sends nothing.
        if (info != null && info.roomId > 0) {
            model.viewModelScope.launch {
                model.sendPublicScreenImageMessage(url, flag, info)
            }
        }
    }
}
