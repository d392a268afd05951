package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one gift income record: uid and rid ids, bounty amount, source code, creation time
 * as a string, and a description.
 */
public class PresentIncomeInfo {
    @SerializedName("uid")
    public int uid;
    @SerializedName("rid")
    public int rid;
    @SerializedName("bounty")
    public int bounty;
    @SerializedName("source")
    public int source;
    @SerializedName("create_at")
    public String createAt;
    @SerializedName("desc")
    public String desc;
}
