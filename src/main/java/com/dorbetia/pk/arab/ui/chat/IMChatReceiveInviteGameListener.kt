/*
 * Handles invite-window callbacks for a game invite received in the chat. Accepting starts the
 * game with the room id and the chat contact, closes the receive view and reports it. Refusing
 * reports it and closes the view, and a countdown reaching zero also closes it. Download success
 * is ignored.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow
import com.dorbetia.sawa.contact.entity.ContactInfo

class IMChatReceiveInviteGameListener(private val activity: IMChatActivity, private val user: ContactInfo) : InviteGameWindow.ReceiveListener {
    override fun onAccept(info: GameInfo?, roomId: String) {
        // A null game makes accept do nothing, and the window stays open.
        if (info == null) return
        GamePkManager.get().startGameFromAcceptInvite(activity, info, roomId, user)
        activity.getWindow(InviteGameWindow::class.java)?.dismissReceive()
        SensorsManager.get().gamePosition(info.gameId, 1, -1, 1)
        EventReporter.get().create("Chat_accept_Game").int1(activity.uid).int2(info.gameId).report()
    }

    override fun onRefused(info: GameInfo?) {
        // A refusal with a null game is reported with game id 0.
        EventReporter.get().create("Chat_refuse_Game").int1(activity.uid).int2(info?.gameId ?: 0).report()
        activity.getWindow(InviteGameWindow::class.java)?.dismissReceive()
    }

    override fun onCountdown(count: Int) {
        if (count == 0) {
            activity.getWindow(InviteGameWindow::class.java)?.dismissReceive()
        }
    }

    override fun onDownloadSucceed(info: GameInfo?) {
    }
}
