package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 关系界面,粉丝数关注数朋友数时间轴数
 */
public class FriendsCountInfo {
    //粉丝数
    @SerializedName("fans_count")
    public int fansCount;

    //关注数
    @SerializedName("follow_count")
    public int followCount;

    //朋友数
    @SerializedName("friend_count")
    public int friendsCount;

    //时间轴数
    @SerializedName("timeline_count")
    public int timelineCount;
}
