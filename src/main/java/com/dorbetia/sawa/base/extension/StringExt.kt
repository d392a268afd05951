/*
 * String helpers: case-insensitive URL extension checks, a null-safe emptiness test, color
 * parsing, and an MD5 hex digest through EncryptUtils.
 */
package com.dorbetia.sawa.base.extension

import android.graphics.Color
import com.blankj.utilcode.util.EncryptUtils

fun String.endsWithIgnoreCase(suffix: String) = endsWith(suffix, ignoreCase = true)

/**
 * A null receiver returns false rather than throwing; ".MP4" matches too.
 */
fun String?.isMp4Url() = this?.endsWithIgnoreCase(".mp4") == true

fun String?.isSvgaUrl(): Boolean = this?.endsWithIgnoreCase(".svga") == true

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}

fun String.toColor(): Int = Color.parseColor(this)

fun String.md5(): String {
    return EncryptUtils.encryptMD5ToString(this)
}
