/*
 * Records a chat mode change as an IM message with an integer safeMode, passing id, conversation,
 * direction and time to the SawaIMMessage base.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaChatModeChangeMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val safeMode: Int,
) : SawaIMMessage(
    id = id,
    conversationId = conversationId,
    direct = direct,
    time = time,
)
