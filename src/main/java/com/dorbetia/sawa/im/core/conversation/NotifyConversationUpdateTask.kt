/*
 * The IM-thread step of a conversation update: it only forwards the same manager and map to the
 * main thread as a NotifyConversationUpdateMainTask.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.core.ThreadTaskHelper

/**
 * 切换到主线程通知会话更新
 */
class NotifyConversationUpdateTask(private val mgr: AbsConversationMgr, private val cvs: Map<String, IMConversation>) : () -> Unit {
    override fun invoke() {
        ThreadTaskHelper.runInMain(NotifyConversationUpdateMainTask(mgr, cvs))
    }
}
