/*
 * Lists the places a block action can start from; BanHelper passes it to tracking calls.
 */
package com.dorbetia.sawa.ban

enum class BanSource(val sourceName: String) {
    Profile("用户个人主页"),
    HalfProfile("直播间卡片"),
    RemoveRoom("永久移出房间"),
    BlackList("个人拉黑列表"),
    RoomBlackList("房间黑名单列表"),
    Other("其他"),
}
