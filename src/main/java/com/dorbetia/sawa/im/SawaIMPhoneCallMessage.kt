/*
 * Call message with only base fields; isMarkMessage accepts it while isUiMessage does not.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMPhoneCallMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long
) : SawaIMMessage(id, conversationId, direct, time)
