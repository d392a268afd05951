/*
 * Tags naming which live-room controller a log line, event, warning or error came from;
 * AudioController reports under AUDIO.
 */
package com.dorbetia.pk.arab.manager.live2;

public enum CONTROLLER {
    /**
     * AUDIO:声网音频接口
     */
    AUDIO,
    /**
     * MESSAGE:消息接口
     */
    MESSAGE,
    /**
     * MUSIC:音乐播放器
     */
    MUSIC,
    /**
     * ROOM:房间状态
     */
    ROOM,
    /**
     * SEAT_MIC:图麦状态
     */
    SEAT_MIC,
    /**
     * SOCKET:长链操作
     */
    SOCKET,
    /**
     * USERS:用户列表
     */
    USERS,
    TOP_UI,
    CONSUME,
    RESOURCES,


    PK,
    BOX,
    OFFICIAL,
    THEME
}
