/*
 * Wraps a server response for both kotlinx.serialization and Gson; extra keeps its raw JSON text.
 */
package com.dorbetia.sawa.base.network

import com.google.gson.annotations.JsonAdapter
import kotlinx.serialization.Serializable

@Serializable
data class BaseResult<T>(
        val result: Int,
        val message: String? = null,
        val toast: String? = null,
        val data: T? = null,
        @Serializable(with = JsonStringKSerializer::class)
        @JsonAdapter(JsonStringDeserializer::class) val extra: String? = null
) {
    /**
     * A null message or toast becomes an empty string, and each access builds a new object.
     */
    val error: ResultError get() = ResultError(result, message ?: "", toast ?: "")

    val isSuccess get() = result == 0
}
