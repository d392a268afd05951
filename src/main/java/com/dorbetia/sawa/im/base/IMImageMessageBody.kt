package com.dorbetia.sawa.im.base

import android.net.Uri

/**
 * 图片类型消息体
 */
data class IMImageMessageBody(
    // 图片宽度（px）
    val width: Int,

    // 图片高度（px）
    val height: Int,

    // 本地图片 Uri
    val localUri: Uri,

    // 远端原图 Url 链接地址
    val remoteUrl: String,

    // 缩略图 Url 链接地址
    val thumbnailUrl: String,
): IMMessageBody()
