package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model holding a list of pop-up tips; each Tip carries an int type, a string level and the
 * tip text.
 */
public class PopTips {
    @SerializedName("tips")
    public List<Tip> tips;
    public class Tip{

        @SerializedName("type")
        public int type;
        @SerializedName("level")
        public String level;
        @SerializedName("tips")
        public String tips;
    }

}
