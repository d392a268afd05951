/*
 * Watches abort-invite commands keyed by user id. When a newer command for the same game arrives
 * from the chat partner, it closes the received-invite popup.
 */
package com.dorbetia.pk.arab.ui.chat

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.ChatCmdBean
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow

/**
 * 游戏邀请指令发送状态监听
 */
class IMChatAbortInviteCmdObserver(private val activity: IMChatActivity,
                                   private val info: GameInfo,
                                   private val bean: ChatCmdBean): Observer<SparseArray<ChatCmdBean>?> {
    override fun onChanged(map: SparseArray<ChatCmdBean>?) {
        if (map == null) return
        val cmdBean = map[activity.uid]
        // A command counts only if it is for the same game and has a later order timestamp than
        // the invite being shown; an older or equal one is ignored.
        if (cmdBean != null && cmdBean.gameId == info.gameId && cmdBean.mOrderTs > bean.mOrderTs) {
            val window = activity.getWindow(InviteGameWindow::class.java) as InviteGameWindow?
            window?.dismissReceive()
            // Removing the entry stops the same command from being handled again.
            map.remove(activity.uid)
        }
    }
}
