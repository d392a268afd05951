/*
 * Maps the union's earnings from the coin key as an int.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 联盟收益
 */
public class UnionEarning {

    @SerializedName("coin")
    public int earning;
}
