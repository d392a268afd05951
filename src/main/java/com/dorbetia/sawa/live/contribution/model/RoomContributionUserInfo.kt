/*
 * Serializable record pairing a user id with profile fields and a contribution count.
 */
package com.dorbetia.sawa.live.contribution.model

import kotlinx.serialization.Serializable

/**
 * Only uid lacks a default, so decoding fails without it.
 */
@Serializable
data class RoomContributionUserInfo(
    val uid: Int,
    val icon: String? = null,
    val nickname: String? = null,
    val contribution: Int = 0,
    val sex: Int = 0,
    val born: String = ""
)
