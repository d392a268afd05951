/*
 * Handles invite-window callbacks for an outgoing game invite from the chat screen. A cancel
 * aborts the invite for the game the window passes and reports it. When the countdown reaches
 * zero, the invite for the constructor's game is aborted, the window's invite is dismissed, and an
 * expiry toast is shown.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.game.InviteGameManager
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow
import com.lorrelix.baselibrary.utils.AppUtils

class IMChatInviteGameListener(
    private val manager: InviteGameManager,
    private val gameInfo: GameInfo,
    private val activity: IMChatActivity,
    private val cls: Class<InviteGameWindow>
) : InviteGameWindow.InviteListener {

    override fun onCanceled(info: GameInfo) {
        manager.abortInvite(info, activity.uid)
        EventReporter.get().create("Chat_cancel_Game").int1(activity.uid).int2(info.gameId)
            .report()
    }

    override fun onCountdown(count: Int) {
        if (count == 0) {
            manager.abortInvite(
                gameInfo,
                activity.uid
            )
            activity.getWindow(cls)?.dismissInvite()
            AppUtils.showLongToast(activity, R.string.invite_limit_time_expire)
        }
    }
}
