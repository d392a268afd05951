/*
 * Receives game info fetched for an incoming invite command and shows the receive-invite popup for
 * the chat partner. The popup is reused or created, and any earlier received invite is cleared.
 * Its countdown is set from the command's timestamp, and an abort-command observer is attached.
 * The command is then removed from the shared map.
 */
package com.dorbetia.pk.arab.ui.chat

import android.util.SparseArray
import com.dorbetia.pk.arab.bean.ChatCmdBean
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.manager.game.GameManager
import com.dorbetia.pk.arab.manager.game.InviteGameManager
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow
import com.dorbetia.pk.arab.utils.UnixTs
import com.dorbetia.pk.arab.utils.Utils

/**
 * 异步获取游戏信息回调
 */
class IMChatSafeGameInfoListener(private val activity: IMChatActivity,
                                 private val bean: ChatCmdBean?,
                                 private val array: SparseArray<*>): GameManager.SafeGetInfoListener {

    override fun onGet(info: GameInfo?) {
        if (info != null) {
            activity.userInfo?.let { contact ->
                if (bean != null && activity.isSafe()) {
                    //界面可用时展示接收邀请弹框
                    var window = activity.getWindow(InviteGameWindow::class.java) as InviteGameWindow?
                    if (window == null || !window.isShowing) {
                        window = InviteGameWindow(activity)
                        activity.addWindow(window)
                    }
                    if (window.isHaveReceive()) {
                        window.dismissReceive()
                    }
                    window.initReceive(info, activity.uid, IMChatReceiveInviteGameListener(activity, contact))
                    Utils.safeShowPopupWindow(activity, IMChatShowReceiveWindowAction(activity))
                    //更新弹框剩余秒数
                    val surplusSeconds = 60 - (UnixTs.currentS() - bean.ts)
                    window.startReceiveCountDown(surplusSeconds)
                    //监听取消邀请事件
                    InviteGameManager.get(activity).abortInviteCmds.observe(activity,
                        IMChatAbortInviteCmdObserver(activity, info, bean))
                }
            }
            // When the info is null, the entry stays in the map.
            array.remove(activity.uid)
        }
    }

}
