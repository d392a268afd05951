/*
 * Gson model splitting gifts into unreceived and received lists; either list may be null, so
 * callers must check before use.
 */
package com.dorbetia.pk.arab.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 收到的礼物
 */
public class ReceivedPresentBean {
    @Nullable
    @SerializedName("unreceived_list")
    public List<ReceivedPresent> unreceivedPresents;
    @Nullable
    @SerializedName("received_list")
    public List<ReceivedPresent> receivedPresents;
}
