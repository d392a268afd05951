/*
 * Reward outcome that is decoded from JSON with snake_case keys mapped by SerialName, and that can
 * be put into Android bundles or intents as a Parcelable.
 */
package com.dorbetia.sawa.live.game.box.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only hasReward and isDecorations must be present; a missing icon or desp becomes
 * null, and a missing rewardType or rewardId becomes zero.
 */
@Serializable
@Parcelize
data class GameBoxRewardResult(
    @SerialName("has_reward") val hasReward: Boolean,
    val icon: String? = null,
    val desp: String? = null,
    @SerialName("is_decorations") val isDecorations: Boolean,
    @SerialName("reward_type") val rewardType: Int = 0,
    @SerialName("reward_id") val rewardId: Int = 0,
): Parcelable
