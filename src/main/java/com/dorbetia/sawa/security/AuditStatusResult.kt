/*
 * Serializable audit result that reports, for both the user icon and the room icon, whether it is
 * under audit and which icon is under audit, read from snake_case JSON keys.
 */
package com.dorbetia.sawa.security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuditStatusResult(
    @SerialName("is_icon_audit") val isIconAudit: Boolean,
    @SerialName("audit_icon") val auditIcon: String,
    @SerialName("is_room_icon_audit") val isRoomIconAudit: Boolean,
    @SerialName("audit_room_icon") val auditRoomIcon: String,
)
