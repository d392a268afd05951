package com.dorbetia.pk.arab.network

/**
 * 用于标识额外的 Code 类型
 */
enum class ExtraTypeEnum(val type: Int) {
    /**
     * session_id 过期
     */
    SessionErr(0),

    /**
     * 停播
     */
    StopAnchor(1),
    /**
     * 多端登录
     */
    MultiPlatform(2),
}
