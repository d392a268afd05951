package com.dorbetia.pk.arab.ui.friends

/**
 * 关注 or 送礼
 */
enum class FriendMode {
    /**
     * 关注
     */
    View,

    /**
     * 送礼
     */
    Gift
}
