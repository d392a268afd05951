/*
 * Invite reply whose fields both fall back to defaults when keys are missing.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InviteResult {
    @SerialName("invitation_id")
    var invitationId: Int = 0
    @SerialName("is_old_ver")
    var isOldVersion: Boolean = false
}
