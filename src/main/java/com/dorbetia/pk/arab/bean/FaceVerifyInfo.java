/*
 * Single is_real flag; Gson leaves it false when the key is absent.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * face_token接口返回
 */
public class FaceVerifyInfo {
    @SerializedName("is_real")
    public boolean isReal;//是否是真人
}
