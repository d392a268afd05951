/*
 * Message for one gift sent to several users at once: the sender uid, the list of receiver uids, a
 * type code, the goods id, effect and animation strings, a count and an icon.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulitPresentMsg {

    @SerializedName("uid")
    public int uid;

    @SerializedName("to_uid")
    public List<Integer> toUids;

    @SerializedName("type")
    public int type;

    @SerializedName("goods_id")
    public int goodsId;

    @SerializedName("effect")
    public String effect;

    @SerializedName("num")
    public int num;

    @SerializedName("icon")
    public String icon;

    @SerializedName("animation")
    public String animation;

}
