/*
 * Holds one recommendation: the room id and title, profile fields and the pool that click
 * analytics reads. Parcelize lets it go into bundles, and Serializable lets kotlinx.serialization
 * decode it.
 */
package com.dorbetia.sawa.live.recommend

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecommendUser(
    val rid: Int,
    val title: String,
    val icon: String?,
    val nickname: String,
    val age: Int,
    val sex: Int,
    val country: String?,
    val label: String?,
    val pool: Int
): Parcelable
