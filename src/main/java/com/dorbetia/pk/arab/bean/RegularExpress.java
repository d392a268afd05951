/*
 * Gson model carrying a list of regular expression pattern strings.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 正则表达式
 */
public class RegularExpress {
    @SerializedName("pattern_list")
    public List<String> patterns;
}
