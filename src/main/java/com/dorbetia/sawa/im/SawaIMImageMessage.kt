package com.dorbetia.sawa.im

import android.net.Uri
import com.dorbetia.sawa.im.base.IMDirect

/**
 * 图片消息
 */
data class SawaIMImageMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val localUri: Uri,
    val remoteUrl: String,
    val thumbnailUrl: String,
    val width: Int,
    val height: Int,
) : SawaIMMessage(id, conversationId, direct, time)
