/*
 * Holds a list of user ids read from the uids key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户ID列表
 */
public class UidResult {
    @SerializedName("uids")
    public List<Integer> users;
}
