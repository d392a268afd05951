/*
 * Country lookup result holding a country code, the English name and the phone dialling code.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class IPResultBean {

    @SerializedName("code")
    public String code;

    @SerializedName("name_en")
    public String name;

    @SerializedName("phone_code")
    public String countryCode; // 国家区号
}
