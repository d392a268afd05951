/*
 * Suspends while collecting the security audit-status flow, and refreshes the panel avatar on
 * every emission.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.security.SecurityManager
import kotlinx.coroutines.flow.collectLatest

suspend fun PersonPanelFragment.collectAuditStatus() {
    SecurityManager.auditStatusFlow.collectLatest {
        // 账号审核结果
        updateAvatar(true)
    }
}
