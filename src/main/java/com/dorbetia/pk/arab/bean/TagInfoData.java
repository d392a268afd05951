/*
 * Groups good and bad tag lists with the user's own tag, as read from one response.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 仅仅用于网络请求包装对象
 */
public class TagInfoData {


    @SerializedName("good_list")
    public List<TagInfo> mGoodList;

    @SerializedName("bad_list")
    public List<TagInfo> mBadList;

    @SerializedName("my_tag")
    public TagInfo myTagInfo;

}
