/*
 * Runs on the main thread: stores the map as the cached snapshot, then passes it to each
 * registered listener.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation

/**
 * 更新会话缓存并通知所有监听器
 */
class NotifyConversationUpdateMainTask(private val mgr: AbsConversationMgr, private val cvs: Map<String, IMConversation>) : () -> Unit {
    override fun invoke() {
        mgr.cvs = cvs
        for (l in mgr.updateListeners) {
            l.onChanged(cvs)
        }
    }

}
