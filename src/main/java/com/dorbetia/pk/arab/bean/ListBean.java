/*
 * Generic paged list wrapper: hasMore tells whether another page exists, mList holds the items,
 * and maxNum holds a maximum count. If JSON carries both list and users keys, Gson keeps whichever
 * appears last.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public class ListBean<T> {

    @SerializedName("has_more")
    public boolean hasMore; // 是否还有数据

    /**
     * 部分接口的key为"users", 部分为"list", 所以添加了alternate
     */
    @SerializedName(value = "list", alternate = {"users"})
    public List<T> mList;

    @SerializedName("max_num")
    public int maxNum; // 最大数量
}
