/*
 * Encodes FriendsGroupType as a bare integer using the enum's value, and maps that integer back
 * when reading.
 */
package com.dorbetia.sawa.group

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FriendsGroupSerializer : KSerializer<FriendsGroupType> {

    /**
     * Declaring a primitive INT makes formats write a number, such as 2 for B, rather than the
     * constant's name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "FriendsGroupType",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): FriendsGroupType {
        // Unknown integers, such as 0 or 4, fall back to A instead of throwing.
        return when (decoder.decodeInt()) {
            FriendsGroupType.A.value -> FriendsGroupType.A
            FriendsGroupType.B.value -> FriendsGroupType.B
            FriendsGroupType.C.value -> FriendsGroupType.C
            // default
            else -> FriendsGroupType.A
        }
    }

    override fun serialize(encoder: Encoder, value: FriendsGroupType) {
        encoder.encodeInt(value.value)
    }

}
