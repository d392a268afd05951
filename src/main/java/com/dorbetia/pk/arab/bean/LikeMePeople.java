/*
 * Summary of people who liked the user: a total, a percent value, and a list of People, each with
 * a uid, icon, sex code and nickname.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikeMePeople {

    @SerializedName("total")
    public int total;

    @SerializedName("percent")
    public int percent;

    @SerializedName("list")
    public List<People> people;

    public static class People {
        @SerializedName("uid")
        public int uid;
        @SerializedName("icon")
        public String icon;
        @SerializedName("sex")
        public int sex;
        @SerializedName("nickname")
        public String nickname;
    }
}
