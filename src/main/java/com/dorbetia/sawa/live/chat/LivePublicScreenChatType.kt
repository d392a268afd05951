/*
 * Public-screen chat message types, each carrying the integer code sent as msg_type.
 */
package com.dorbetia.sawa.live.chat

enum class LivePublicScreenChatType(val value: Int) {
    /**
     * 文本消息
     */
    TEXT(1),
    EMOJI_GIF(2),
    EMOJI_SVGA(3)
}
