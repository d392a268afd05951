/*
 * Gson model of the user's entry effects: the id of the one in use, plus the unlocked and locked
 * lists, each entry an Approach.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyEnterEffects {

    @SerializedName("now_approach")
    public int selectedId;
    @SerializedName("unlock_list")
    public List<Approach> unlocks;
    @SerializedName("lock_list")
    public List<Approach> locks;

    /**
     * One entry effect; the same type serves both the unlocked and the locked list.
     */
    public static class Approach {

        @SerializedName("approach_id")
        public int approachId;
        @SerializedName("animation")
        public String animation;
        @SerializedName("method")
        public String method;
        @SerializedName("seconds")
        public long seconds;
        @SerializedName("mp4_animation")
        public String animationMp4;
        @SerializedName("icon")
        public String icon;
    }
}
