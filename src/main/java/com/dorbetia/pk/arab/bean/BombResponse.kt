/*
 * Reads the status code: 0 means success, 1 and 2 each set one failure flag, and any other value
 * sets none of the flags.
 */
package com.dorbetia.pk.arab.bean

import kotlinx.serialization.Serializable

@Serializable
data class BombResponse(
    val status: Int = 0
) {
    val isSuccess: Boolean
        get() = status == 0

    val isFail1: Boolean
        get() = status == 1

    val isFail2: Boolean
        get() = status == 2
}
