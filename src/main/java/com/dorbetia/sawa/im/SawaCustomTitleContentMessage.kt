/*
 * Defines a message with a title and a content string; its shared fields are overridden here and
 * also passed to the SawaIMMessage constructor.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaCustomTitleContentMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,

    val title: String,
    val content: String,
) : SawaIMMessage(
    id = id,
    conversationId = conversationId,
    direct = direct,
    time = time
)
