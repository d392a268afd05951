package com.dorbetia.sawa.base.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * The kotlinx.serialization twin of [JsonStringDeserializer]: the field's raw JSON text is kept as
 * a String, so {"a":1} stays {"a":1} and a string keeps its quotes. On encoding, text that parses
 * as JSON is written as that JSON, other text as a JSON string.
 */
object JsonStringKSerializer : KSerializer<String> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.dorbetia.sawa.base.network.JsonString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        return if (decoder is JsonDecoder) {
            decoder.decodeJsonElement().toString()
        } else {
            decoder.decodeString()
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        if (encoder is JsonEncoder) {
            val element = try {
                Json.parseToJsonElement(value)
            } catch (e: Exception) {
                JsonPrimitive(value)
            }
            encoder.encodeJsonElement(element)
        } else {
            encoder.encodeString(value)
        }
    }
}
