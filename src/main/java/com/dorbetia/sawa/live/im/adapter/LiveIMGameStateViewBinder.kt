/*
 * Binds game status rows directly as an ItemViewBinder over ChatItemModel, without the chat-bubble
 * base class the other binders use. It unwraps the model's message and turns its status into one
 * string resource shown in a single text view.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemImChatGameStateBinding
import com.dorbetia.sawa.im.GameState
import com.dorbetia.sawa.im.SawaIMGameStateMessage
import com.dorbetia.sawa.live.im.ChatItemModel
import com.drakeet.multitype.ItemViewBinder

class LiveIMGameStateViewBinder : ItemViewBinder<ChatItemModel, LiveIMGameStateViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveIMGameStateViewHolder {
        return LiveIMGameStateViewHolder(
            ItemImChatGameStateBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LiveIMGameStateViewHolder, item: ChatItemModel) {
        // Only SawaIMGameStateMessage is handled; any other message leaves tvText untouched, so a
        // recycled holder would keep its earlier text.
        when (val message = item.message) {
            is SawaIMGameStateMessage -> {
                // The inner when has no else branch and is used as a value, so it compiles only if
                // these cases cover every GameState.
                holder.viewBinding.tvText.setText(when (message.status) {
                    GameState.INVITE_ABORT -> R.string.common_game_ready
                    GameState.INVITE_REFUSE -> R.string.common_game_starting
                    GameState.INVITE_ACCEPT -> R.string.common_game_ended
                    GameState.RESULT_WIN -> R.string.common_game_dissolve
                    GameState.RESULT_EVEN -> R.string.common_game_closed
                    GameState.RESULT_LOST -> R.string.common_game_special_start
                })
            }
        }
    }
}
