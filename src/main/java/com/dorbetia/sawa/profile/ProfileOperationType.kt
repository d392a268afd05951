/*
 * Lists profile-screen actions, each carrying a Chinese label in typeName.
 */
package com.dorbetia.sawa.profile

enum class ProfileOperationType(val typeName: String) {
    GO_BACK("点击返回"),
    TO_LIVE("点击在直播"),
    TO_GIFT_WALL("点击礼物墙"),
    TO_MEDAL_WALL("点击勋章墙"),
    TO_GALLERY("点击相册"),
    TO_CHAT("点击私信"),
    BAN("点击拉黑"),
    UNBAN("点击取消拉黑"),
    TIPSTER("点击举报")
}
