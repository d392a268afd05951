/*
 * Single is_exist flag from Gson; a missing key parses as false.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class ExistResult {
    @SerializedName("is_exist")
    public boolean isExist;
}
