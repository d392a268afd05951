/*
 * Gson-mapped first-charge result; private setters stop outside code from writing the values,
 * which Gson fills by reflection.
 */
package com.dorbetia.pk.arab.bean

import com.google.gson.annotations.SerializedName

class FirstChargeResult {
    var recharge = 0
        private set

    @SerializedName("is_qualified")
    var isQualified = false
        private set

    var gain = 0
        private set

    @SerializedName("rewards")
    val rewards = mutableListOf<FirstChargeRewardItem>()
}
