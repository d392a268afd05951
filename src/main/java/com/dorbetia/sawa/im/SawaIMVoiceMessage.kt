package com.dorbetia.sawa.im

import android.net.Uri
import com.dorbetia.sawa.im.base.IMDirect

/**
 * 语音消息
 * @param id 消息 ID
 * @param conversationId 消息会话 ID
 * @param direct 消息方向
 * @param time 消息时间
 * @param localUri 本地语音 URI
 * @param remoteUrl 远端语音 URL
 * @param length 语音长度
 * @param hasSafeFlag 语音消息是否带有安全标记
 */
data class SawaIMVoiceMessage(
    override val id: String,
    override val conversationId: String,
    override val direct: IMDirect,
    override val time: Long,
    val localUri: Uri,
    val remoteUrl: String,
    val length: Int,
    val hasSafeFlag: Boolean
) : SawaIMMessage(id, conversationId, direct, time)
