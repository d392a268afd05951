/*
 * Gson-mapped pair of tip lists, chat_tips and match_tips, where each Tip entry carries an int
 * level, an int type and the tip text.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 语音匹配，tips信息
 */
public class AudioMatchTips {
    @SerializedName("chat_tips")
    public List<Tip> chatTips;

    /**
     * Either list stays null when its key is missing from the response.
     */
    @SerializedName("match_tips")
    public List<Tip> matchTips;

    public class Tip {
        @SerializedName("level")
        public int level;

        @SerializedName("type")
        public int type;

        @SerializedName("tips")
        public String tips;
    }
}
