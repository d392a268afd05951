/*
 * Gson model that reads the JSON keys coin and bounty_real into two int fields.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    @SerializedName(value = "coin")
    public int diamonds;// 钻石
    @SerializedName(value = "bounty_real")
    public int bountyReal;
}
