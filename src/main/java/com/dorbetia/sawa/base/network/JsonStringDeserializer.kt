/*
 * Gson deserializer that returns any JSON element's raw JSON text, with quotes kept for strings; a
 * null element yields an empty string.
 */
package com.dorbetia.sawa.base.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class JsonStringDeserializer : JsonDeserializer<String> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
        return json?.toString() ?: ""
    }
}
