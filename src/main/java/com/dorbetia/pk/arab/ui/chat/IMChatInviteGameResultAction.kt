/*
 * Callback for the outcome of an outgoing game invite. It closes the invite popup. On success with
 * a room id, it starts the game and reports the event; any other result except -2 shows a cancel
 * toast.
 */
package com.dorbetia.pk.arab.ui.chat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.bean.InviteInfo
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * 监听邀请游戏的的结果
 */
class IMChatInviteGameResultAction(private val activity: IMChatActivity,
                                   private val cls: Class<InviteGameWindow>,
                                   private val info: GameInfo,
                                   private val contact: ContactInfo): Action2<Int, InviteInfo?> {

    override fun action(result: Int, inviteInfo: InviteInfo?) {
        // If activity.isSafe() is false, the result is dropped without touching the popup.
        if (activity.isSafe()) {
            val window = activity.getWindow(cls) as InviteGameWindow?
            window?.dismissInvite()
            // Success needs all three: result 0, invite info, and a non-empty room id. Result 0
            // with an empty room id falls through to the toast branch.
            if (result == 0 && inviteInfo != null && !inviteInfo.roomId.isNullOrEmpty()) {
                //邀请游戏成功
                GamePkManager.get().startGameFromMyInvite(activity, info, inviteInfo.roomId, contact)
                EventReporter.get().create("Chat_invite_Game_succ")
                        .str1(inviteInfo.roomId)
                        .int1(activity.uid)
                        .int2(info.gameId)
                        .report()
            } else if (result != -2){
                //邀请错误取消邀请超时，展示错误提示
                AppUtils.showLongToast(activity, R.string.invite_cancel)
            }
        }
    }
}
