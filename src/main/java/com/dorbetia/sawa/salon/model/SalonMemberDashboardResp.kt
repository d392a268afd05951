/*
 * Holds a salon member's dashboard as decoded by kotlinx.serialization: salon identity, level and
 * coin figures, per-day stats, settlement flag, member status and a date range kept as raw
 * strings.
 */
package com.dorbetia.sawa.salon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the payload; salonName, salonRoomID, isSettle,
 * memberStatus, startDate and endDate have none, so decoding fails when any is absent.
 */
@Serializable
data class SalonMemberDashboardResp(
    @SerialName("salon_name") val salonName: String,
    @SerialName("salon_room_id") val salonRoomID: Int,
    @SerialName("level") val level: Int = 0,

    @SerialName("weekly_coins") val weeklyCoins: Long = 0L,
    @SerialName("next_level") val nextLevel: Int = 0,
    @SerialName("next_coins") val nextCoins: Int = 0,
    @SerialName("week_total_award_coins") val weekTotalAwardCoins: Long = 0L,
    @SerialName("salon_total_coins") val salonTotalCoins: Long = 0L,

    @SerialName("details") val details: List<SalonMemberDailyStat> = emptyList(),

    @SerialName("is_settle") val isSettle: Boolean,
    @SerialName("member_status") val memberStatus: Int,
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String,
)
