/*
 * Serializable class with no fields, for payloads that carry no data.
 */
package com.dorbetia.pk.arab.network

import kotlinx.serialization.Serializable

@Serializable
class Empty
