/*
 * Maps user_map to a HashMap from integer user id to AccountInfo.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class UserMap {
    @SerializedName("user_map")
    public HashMap<Integer, AccountInfo> mAllUserInfo;
}
