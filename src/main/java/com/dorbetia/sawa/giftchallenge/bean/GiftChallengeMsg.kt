/*
 * Serializable gift challenge message whose challenge_id and uid are fixed, while its other fields
 * are refreshed in place from later messages.
 */
package com.dorbetia.sawa.giftchallenge.bean

import android.text.TextUtils

import kotlinx.serialization.Serializable

@Serializable
data class GiftChallengeMsg(
    val challenge_id: Int,
    val uid: Int,
    var pk_uid: Int,
    var number: Int,
    var pk_number: Int,
    var coin: Int,
    var gift_id: Int,
    var gift_icon: String?,
    var gift_count: Int,
    var type: Int,
    var status: Int
) {
    companion object {
        // 进行中
        const val STATUS_CHALLENGING = 1
        // 出结果
        const val STATUS_FINISH = 2

        // 超时
        const val STATUS_TIME_OUT = 3
    }

    /**
     * Merges a newer message into this one: coin, gift_count, gift_id and gift_icon keep their old
     * values when the incoming one is 0 or empty (an update with coin 0 leaves coin 50 as 50),
     * while type, status, both numbers and pk_uid are always overwritten.
     */
    fun updateGiftChallengeMsg(item: GiftChallengeMsg) {
        if (item.coin != 0) coin = item.coin
        if (item.gift_count != 0) gift_count = item.gift_count
        if (!TextUtils.isEmpty(item.gift_icon)) gift_icon = item.gift_icon
        if (item.gift_id != 0) gift_id = item.gift_id
        type = item.type
        status = item.status
        pk_number = item.pk_number
        number = item.number
        pk_uid = item.pk_uid
    }
}
