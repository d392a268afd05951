/*
 * Avatar frame wardrobe state: the id of the frame now worn, plus separate lists of HeadFrame
 * entries that are unlocked and still locked.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadFrameBean {

    @SerializedName("now_headdress")
    public int wearFrameId; // 当前佩戴头像框

    @SerializedName("unlock_list")
    public List<HeadFrame> unlockFrames; // 已解锁列表

    @SerializedName("lock_list")
    public List<HeadFrame> lockFrames; // 未解锁列表

}
