/*
 * Holds a union record that kotlinx.serialization and Android parcels can both carry, with
 * converters to and from the UnionInfo bean that copy the same seven fields each way.
 */
package com.dorbetia.sawa.union.entity

import android.os.Parcelable
import com.dorbetia.pk.arab.bean.UnionInfo
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UnionInfoKt(
    val gid: Int = 0,
    @SerialName("founder")
    val founderUid: Int = 0,
    val name: String? = null,
    val notice: String? = null,
    val icon: String? = null,
    val cover: String? = null,
    val number: Int = 0,
): Parcelable

fun UnionInfoKt.toUnionInfo(): UnionInfo {
    // Builds the bean by setting fields on a fresh default instance.
    return UnionInfo().also {
        it.gid = gid
        it.founderUid = founderUid
        it.name = name
        it.notice = notice
        it.icon = icon
        it.cover = cover
        it.number = number
    }
}

fun UnionInfo.toUnionInfoKt(): UnionInfoKt = UnionInfoKt(
    gid = gid,
    founderUid = founderUid,
    name = name,
    notice = notice,
    icon = icon,
    cover = cover,
    number = number,
)
