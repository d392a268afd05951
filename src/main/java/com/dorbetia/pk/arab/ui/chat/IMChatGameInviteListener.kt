/*
 * Handles a tap on a game in the chat's game list by inviting the chat partner and showing the
 * outgoing-invite popup. The contact, game and network are checked first, and the tap is skipped
 * if an invite popup is already showing. The popup opens only after the manager accepts the
 * invite. It gets a 60-second countdown, and dismissing it aborts the invite.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.game.InviteGameManager
import com.dorbetia.pk.arab.ui.chat.game.GameItemViewHolder
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow
import com.dorbetia.pk.arab.utils.Utils

/**
 * 游戏邀请 item 的点击事件
 */
class IMChatGameInviteListener(private val activity: IMChatActivity) : GameItemViewHolder.Listener {
    override fun inviteGame(game: GameInfo?) {
        activity.userInfo?.let { info ->
            //发起邀请游戏
            if (game == null) return
            if (!NetworkManager.requestNetworkConnectedAndReminder(activity)) return
            val manager = InviteGameManager.get(activity)
            var window = activity.getWindow(InviteGameWindow::class.java) as InviteGameWindow?
            if (window != null && window.isShowing && window.isHaveInvite()) {
                return
            }
            // The result action is wrapped by activity.add before sending. A false return means
            // the invite was not sent, so nothing is reported or shown.
            if (!manager.inviteGame(game, activity.uid, activity.add(
                    IMChatInviteGameResultAction(activity, InviteGameWindow::class.java, game, info)))) {
                return
            }
            EventReporter.get().create("Chat_invite_Game")
                    .int1(activity.uid).int2(game.gameId).report()
            // The existing window is reused only while it is showing; otherwise a new one is
            // created and registered with the screen.
            if (window == null || !window.isShowing) {
                window = InviteGameWindow(activity)
                activity.addWindow(window)
            }
            window.initInvite(game, IMChatInviteGameListener(manager, game, activity, InviteGameWindow::class.java))
            window.startInviteCountdown(60)
            //展示发起邀请的弹框
            Utils.safeShowPopupWindow(activity, IMChatShowInviteWindowAction(activity, InviteGameWindow::class.java))
            //添加弹框监听
            window.addOnDismissListener(IMChatInviteDismissListener(manager, game, activity))
        }
    }
}
