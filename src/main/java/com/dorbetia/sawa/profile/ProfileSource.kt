/*
 * Lists where a profile is opened from, each with a Chinese label; PROFILE_OTHER is the fragment's
 * fallback.
 */
package com.dorbetia.sawa.profile

enum class ProfileSource(val sourceName: String) {
    HALF_PROFILE("用户卡片头像"),
    FOLLOW_LIST("关注列表头像"),
    FANS_LIST("粉丝列表头像"),
    FRIEND_LIST("互相关注列表头像"),
    ME_LIST("me列表头像"),
    MESSAGE_CHAT_DIALOG("消息对话框头像"),
    FRIEND_SQUARE("交友广场头像"),
    PARTY_MEMBER_LIST("公会成员列表头像"),
    PLATFORM_LIST("平台排行榜"),
    ACTIVITY("活动页面头像"),
    PERSONAL_SORT("个人房间排行榜"),
    PROFILE_OTHER("其他")
}
