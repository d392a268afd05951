/*
 * Deserializes a response whose "user_map" JSON field maps string keys to ContactInfo entries.
 */
package com.dorbetia.sawa.contact.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactInfoResponse(
    @SerialName("user_map")
    val userMap: Map<String, ContactInfo>,
)
