/*
 * Runnable that forwards a suspect flag fixed at construction to AccountManager when run.
 */
package com.dorbetia.sawa.security

import com.dorbetia.pk.arab.manager.AccountManager

/**
 * 更新聊天嫌疑人状态
 */
internal class ChatSuspectUpdateTask(
    private val suspect: Boolean,
) : Runnable {
    override fun run() {
        AccountManager.get().updateChatSuspect(suspect)
    }
}
