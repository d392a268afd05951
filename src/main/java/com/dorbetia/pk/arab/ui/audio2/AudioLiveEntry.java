/*
 * Enumerates the entry points into an audio live room, each with a fixed label string reachable
 * through getName.
 */
package com.dorbetia.pk.arab.ui.audio2;

public enum AudioLiveEntry {
    HOT_LIST("热门"),
    NEW_LIST("最新"),
    FOLLOW_LIST("关注"),
    UNION_LIST("家族"),
    PROFILE("个人主页"),
    MESSAGE("消息"),
    TOP_ANNOUNCE("横幅广播"),
    FLOATING_WINDOWS("浮窗"),
    CREATE_ROOM("创建房间"),
    FRIEND_SQUARE("交友广场"),
    ROOM_RECOMMEND("房间推荐"),
    OTHER("其他");


    /**
     * Holds the label passed to the constructor, not the constant's Java name.
     */
    public String name;

    private AudioLiveEntry(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
