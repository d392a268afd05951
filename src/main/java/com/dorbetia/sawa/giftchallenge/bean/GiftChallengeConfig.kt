/*
 * Serializable gift challenge option that pairs a gift with a count and a coin amount, keyed by
 * config_id.
 */
package com.dorbetia.sawa.giftchallenge.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftChallengeConfig(
    @SerialName("config_id")
    val configId: Int,
    val gift: GiftGoodsItem,
    val count: Int,
    val coins: Int,
) {
    /**
     * Unlike the data-class equals, this compares only the gift's goodsId, so other gift fields
     * may differ.
     */
    fun equalsCache(item: GiftChallengeConfig): Boolean {
        return item.configId == configId &&
                item.gift.goodsId == gift.goodsId &&
                item.count == count &&
                item.coins == coins
    }
}
