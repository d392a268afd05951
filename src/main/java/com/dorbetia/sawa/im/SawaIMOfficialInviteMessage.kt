/*
 * Invite message adding title, content, icon and url to the base fields; origin stays null and
 * isUiMessage accepts it.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMDirect

data class SawaIMOfficialInviteMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val title: String,
    val content: String,
    val icon: String,
    val url: String
) : SawaIMMessage(id, conversationId, direct, time)
