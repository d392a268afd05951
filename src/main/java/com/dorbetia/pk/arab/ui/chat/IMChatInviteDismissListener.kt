/*
 * Whenever the outgoing-invite popup closes, for any reason, tells the invite manager to abort the
 * invite for this game and the chat partner's id.
 */
package com.dorbetia.pk.arab.ui.chat

import android.widget.PopupWindow
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.game.InviteGameManager

/**
 * 发起邀请弹框消失的监听
 */
class IMChatInviteDismissListener(private val manager: InviteGameManager,
                                  private val info: GameInfo,
                                  private val activity: IMChatActivity): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        //取消发起邀请
        manager.abortInvite(info, activity.uid)
    }
}
