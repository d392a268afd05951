/*
 * Deferred task that subscribes the chat screen, bound to its lifecycle, to incoming game-invite
 * commands, with an observer that uses the game manager for game lookups.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.manager.game.GameManager
import com.dorbetia.pk.arab.manager.game.InviteGameManager

/**
 * 注册收取游戏邀请的监听
 */
class IMChatRegisterInviteGameCmdRunnable(private val activity: IMChatActivity) : Runnable {
    override fun run() {
        val gameManager = GameManager.get(activity)
        InviteGameManager.get(activity).run {
            inviteGameCmds.observe(activity, IMChatInviteGameCmdObserver(activity, gameManager))
        }
    }
}
