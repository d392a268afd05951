/*
 * Describes whether the creator may open a room: status holds one of the companion's codes and
 * reason carries text. roomId is a mutable body property that starts at 0.
 */
package com.dorbetia.sawa.bean

import kotlinx.serialization.Serializable

/**
 * 创建者可建房信息
 */
@Serializable
data class RoomCreateAbleMsg(
        val status: Int,
        val reason: String
){
    /**
     * 已经创建房间ID
     */
    var roomId: Int = 0

    /**
     * These are plain Int codes, so status can be any integer and nothing in the class checks it
     * against them.
     */
    companion object {//房间状态
        /**
         * 不允许建房
         */
        const val STATUS_NO_CREATE = 0
        /**
         * 等级内容不达标
         */
        const val STATUS_LEVEL_LIMIT = 1
        /**
         * 房间已创建
         */
        const val STATUS_CREATED = 2
        /**
         * 其他
         */
        const val STATUS_OTHER = 3
    }
}
