/*
 * Gson-mapped response holding two GameInfo lists, lately_list and hot_list; each is null when its
 * key is absent.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameListData {


    @SerializedName("lately_list")
    public List<GameInfo> mLatelyList;
    @SerializedName("hot_list")
    public List<GameInfo> mHotList;

}
