/*
 * Chat-list item for a room admin event that only records whether seat permission was enabled or
 * disabled. getType always returns the admin layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

/**
 * 房间管理员相关事件
 */
public class AdminVisible implements Visible {

    public enum MsgType {
        ENABLE_SEAT,//上麦权限开启
        DISABLE_SEAT//禁止上麦权限
    }

    public MsgType msgType;
    public AdminVisible(MsgType msgType){
        this.msgType = msgType;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_ADMIN_MESSAGE;
    }
}
