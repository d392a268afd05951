/*
 * Generic lottery result page with a total count and the items read from the list key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryResultListBean<T> {

    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public List<T> mList;
}
