/*
 * Holds a salon owner's dashboard data decoded from JSON by kotlinx.serialization, where every
 * field except level falls back to a default when absent, and derives a progress percentage and
 * status flags from those fields.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalonOwnerDashboardResp(
    @SerialName("level")
    val level: Int,
    @SerialName("daily_coins")
    val coins: Int = 0,
    @SerialName("next_level")
    val nextLevel: Int = 0,
    @SerialName("next_coins")
    val nextCoins: Int = 0,
    @SerialName("weekly_total_award_coins")
    val weekRewardCoins: Int = 0,
    @SerialName("daily_total_award_coins")
    val dayReward: Int = 0,
    @SerialName("members")
    val members: List<SalonMemberReceive>? = null,
    @SerialName("salon_status")
    var salonStatus: Int = 0,
    @SerialName("future_status")
    var salonFutureStatus: Int = 0,
    @SerialName("next_level_need_flow")
    val nextLevelCount: Int = 0,
    @SerialName("start_date")
    val startDate:String = "",
    @SerialName("cur_date")
    var currentDate: String = "",
    @SerialName("next_duration")
    var nextDuration: String = "",
    @SerialName("request_date")
    var requestDate: String = "",
    @SerialName("is_settle")
    var isSettle: Boolean = false,
    @SerialName("salon_name")
    var salonName: String = "",
) {
    /**
     * Integer percentage of coins over nextLevelCount, truncated: 30 coins of 120 gives 25; a zero
     * or negative count yields 0 instead of dividing, and coins above the count exceed 100.
     */
    val progress: Int
        get() = if (nextLevelCount <= 0) 0
        else ((coins * 100) / nextLevelCount)

    val isActive: Boolean get() {
        return salonStatus == SalonStatusEnum.Active.status
    }

    /**
     * Either the Eliminate or the Break status counts as closed.
     */
    val isClosed: Boolean get() {
        return salonStatus == SalonStatusEnum.Eliminate.status || salonStatus == SalonStatusEnum.Break.status
    }

    /**
     * True when the next level equals the current level.
     */
    val isFull: Boolean get() {
        return level == nextLevel
    }

    /**
     * Needs both a zero future status and no settlement.
     */
    val isNoFuture: Boolean get() {
        return salonFutureStatus == 0 && !isSettle
    }
}
