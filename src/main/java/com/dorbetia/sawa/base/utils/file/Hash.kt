/*
 * Serializable pair of a content hash string and a file size; the defaults are an empty string and
 * zero.
 */
package com.dorbetia.sawa.base.utils.file

import kotlinx.serialization.Serializable

@Serializable
data class Hash(val hash: String = "", val fsize: Long = 0) {

    override fun toString(): String {
        return "{hash='$hash', fsize=$fsize}"
    }
}
