/*
 * Game mode holder, serializable by kotlinx and parcelable via @Parcelize.
 */
package com.dorbetia.pk.arab.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class RoomGameOptions(
    var mode: Int = 0
) : Parcelable
