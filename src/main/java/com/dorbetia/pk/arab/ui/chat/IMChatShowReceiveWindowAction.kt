/*
 * Shows the received-invite popup at the top of the chat root layout, if the captured chat screen
 * still holds one when this runs.
 */
package com.dorbetia.pk.arab.ui.chat

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow

/**
 * 显示接收邀请 Action
 */
class IMChatShowReceiveWindowAction(private val activity: IMChatActivity) : Action1<Activity?> {
    override fun action(activity1: Activity?) {
        (activity.getWindow(InviteGameWindow::class.java) as InviteGameWindow?)?.apply { showAtLocation(activity.viewBinding.layoutRoot, Gravity.TOP, 0, 0) }
    }
}
