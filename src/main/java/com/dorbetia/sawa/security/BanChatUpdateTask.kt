/*
 * Runnable that passes a ban-chat flag and a type code to AccountManager when it runs.
 */
package com.dorbetia.sawa.security

import com.dorbetia.pk.arab.manager.AccountManager
import kotlin.jvm.internal.Ref

/**
 * 更新禁言状态
 */
internal class BanChatUpdateTask(
    private val banChat: Ref.BooleanRef,
    private val type: Int,
) : Runnable {
    override fun run() {
        // The flag is read from the shared reference at run time, so the task sees changes made
        // after it was constructed.
        AccountManager.get().updateBanChat(banChat.element , type)
    }
}
