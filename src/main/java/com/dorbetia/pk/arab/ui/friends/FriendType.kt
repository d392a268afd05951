/*
 * Lists the three relation kinds a friends list can show: follows, fans and friends.
 */
package com.dorbetia.pk.arab.ui.friends

enum class FriendType {
    /**
     * 关注
     */
    Follow,

    /**
     * 粉丝
     */
    Fans,

    /**
     * 朋友
     */
    Friend
}
