/*
 * Judge status with a remaining-times count and an is_end_quick flag.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class JudgeBean {

    @SerializedName("remain_times")
    public int remainTimes;

    @SerializedName("is_end_quick")
    public boolean isEndQuick;
}
