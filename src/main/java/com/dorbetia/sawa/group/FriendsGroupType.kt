/*
 * Group buckets, each carrying the integer used when serialized.
 */
package com.dorbetia.sawa.group

import kotlinx.serialization.Serializable

@Serializable(with = FriendsGroupSerializer::class)
enum class FriendsGroupType(val value: Int) {
    A(1),
    B(2),
    C(3)
}
