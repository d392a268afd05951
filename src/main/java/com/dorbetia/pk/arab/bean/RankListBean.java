package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a ranking page: level, point, rank and rank2 values, plus two RankInfo lists, list
 * and list2.
 */
public class RankListBean {
    @SerializedName("level")
    public int level;
    @SerializedName("point")
    public int point;
    @SerializedName("rank")
    public int rank;
    @SerializedName("rank2")
    public int rank2;
    @SerializedName("list")
    public List<RankInfo> list;
    @SerializedName("list2")
    public List<RankInfo> list2;

}
