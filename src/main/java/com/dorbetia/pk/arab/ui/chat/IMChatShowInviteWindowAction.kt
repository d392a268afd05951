/*
 * Deferred show step for the outgoing-invite popup. It looks the window up again when run and pins
 * it to the top of the chat root layout, using the captured chat screen rather than the argument.
 */
package com.dorbetia.pk.arab.ui.chat

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow

/**
 * 显示邀请界面后 Action
 */
class IMChatShowInviteWindowAction(private val activity: IMChatActivity,
                                   private val cls: Class<InviteGameWindow>): Action1<Activity?> {
    override fun action(activity1: Activity?) {
        (activity.getWindow(cls) as InviteGameWindow?)?.apply { showAtLocation(activity.viewBinding.layoutRoot, Gravity.TOP, 0, 0) }
    }
}
