/*
 * Forwards each game list update, including null, straight to the chat game list adapter.
 */
package com.dorbetia.pk.arab.ui.chat

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.ui.chat.game.ChatGameListAdapter

/**
 * 监听游戏列表数据变化
 */
class IMChatGameListObserver(private val adapter: ChatGameListAdapter): Observer<List<GameInfo>?> {
    override fun onChanged(list: List<GameInfo>?) {
        adapter.submitData(list)
    }
}
