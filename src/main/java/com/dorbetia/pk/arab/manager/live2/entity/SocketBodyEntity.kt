/*
 * Serializable socket payload with nullable data, a result code and a message that defaults to
 * empty when absent.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.Serializable

@Serializable
class SocketBodyEntity(
    val data: String?,
    val result: Int,
    val message: String = ""
)
