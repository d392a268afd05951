/*
 * Parcelable mic wave entry with an expiry time, mapped for both kotlinx.serialization and Gson.
 */
package com.dorbetia.pk.arab.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class MicWave(
    val wave: String,
    @SerialName("expire_at")
    @SerializedName("expire_at")
    val expireAt: Long,
) : Parcelable
