/*
 * One feedback item mapped by Gson: id, content, reply, creation date string and a list of image
 * strings that is null when absent.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 意见反馈单个实体类
 */

public class Feedback {
    @SerializedName("id")
    public int id;//反馈id
    @SerializedName("content")
    public String content;//反馈内容
    @SerializedName("reply")
    public String reply;//反馈回复
    @SerializedName("create_at")
    public String createDate;//反馈创建时间
    @SerializedName("images")
    public List<String> images;//反馈图片列表
}
