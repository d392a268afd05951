/*
 * Shared socket command codes for the live room.
 */
package com.dorbetia.pk.arab.manager.live2

const val LIVE_CMD_MESSAGE_ANNOUNCEMENT = 117 // 房间公告
