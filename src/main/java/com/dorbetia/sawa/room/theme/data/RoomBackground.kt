package com.dorbetia.sawa.room.theme.data

/**
 * @Desc 房间背景(本地默认背景、远程背景)
 */
sealed class RoomBackground
