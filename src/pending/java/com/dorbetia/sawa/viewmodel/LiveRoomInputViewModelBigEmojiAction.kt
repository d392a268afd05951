/*
 * Callback that launches a coroutine in the input view model's scope, which calls
 * sendBigEmojiCoroutine with the stored url, IM room id and index; no room check comes first.
 */
package com.dorbetia.sawa.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorbetia.pk.arab.base.Action

import kotlinx.coroutines.launch

class LiveRoomInputViewModelBigEmojiAction(private val model: LiveRoomInputViewModel,
                                                    private val url: String,
                                                    private val imRoomId: String,
                                                    private val index: Int) : Action {
    override fun action() {
        model.viewModelScope.launch {
            sendBigEmojiCoroutine(model, url, imRoomId, index)
        }
    }
}
