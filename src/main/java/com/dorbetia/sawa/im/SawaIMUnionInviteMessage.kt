/*
 * Holds one union invite as an immutable chat message, adding the group id and display texts and
 * images to the shared message fields.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

/**
 * As a data class, its equality, hashing and copy cover all ten constructor properties, including
 * the four also passed to SawaIMMessage.
 */
data class SawaIMUnionInviteMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val gid: Int,
    val unionName: String,
    val title: String,
    val content: String,
    val icon: String,
    val cover: String
) : SawaIMMessage(id, conversationId, direct, time)
