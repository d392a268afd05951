/*
 * Gson-mapped holder for one remain_times count; it stays 0 when the key is absent.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AudioMatchRemTimes {
    //剩余请求次数
    @SerializedName("remain_times")
    public int remainTimes;
}
