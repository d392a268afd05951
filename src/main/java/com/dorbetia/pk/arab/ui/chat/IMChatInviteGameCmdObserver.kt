/*
 * Watches incoming game-invite commands keyed by user id. For a live command from the current chat
 * partner, it fetches the game info so the receive popup can be shown.
 */
package com.dorbetia.pk.arab.ui.chat

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.ChatCmdBean
import com.dorbetia.pk.arab.manager.game.GameManager

/**
 * 监听游戏邀请指令
 */
class IMChatInviteGameCmdObserver(private val activity: IMChatActivity,
                                  private val manager: GameManager): Observer<SparseArray<ChatCmdBean>?> {
    override fun onChanged(map: SparseArray<ChatCmdBean>?) {
        if (map == null) return
        val cmd = map[activity.uid]
        // A timed-out command is skipped and stays in the map.
        if (cmd != null && !cmd.isTimeout()) {
            //当前聊天界面指令有效
            manager.safeGetGameInfo(cmd.gameId, IMChatSafeGameInfoListener(activity, cmd, map))
        }
    }
}
