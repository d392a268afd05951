/*
 * Holds only a rank number that Gson reads from the rank key.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AttractionRank {
    @SerializedName("rank")
    public int rank;
}
