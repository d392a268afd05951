/*
 * Pairs an IM message with its sender's contact info, which may be null.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.SawaIMMessage

data class ChatItemModel(
    val user: ContactInfo?,
    val message: SawaIMMessage
)
