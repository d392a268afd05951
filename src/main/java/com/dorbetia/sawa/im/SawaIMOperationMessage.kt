/*
 * Message adding content, operation and url text to the base fields; origin stays null, and
 * isUiMessage accepts it.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMOperationMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val content: String,
    val operation: String,
    val url: String,
) : SawaIMMessage(id, conversationId, direct, time)
