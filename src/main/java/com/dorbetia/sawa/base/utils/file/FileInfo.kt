/*
 * Pairs a target file with its source URL and a mutable priority. Equality and hashing use only
 * file and url, so priority does not affect either.
 */
package com.dorbetia.sawa.base.utils.file

import java.io.File

data class FileInfo(
    val file: File,
    val url: String,
    var priority: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (other is FileInfo) {
            // Files compare by path string, which agrees with hashing File.
            return file.path == other.file.path && url == other.url
        }
        return super.equals(other)
    }

    val type: FileType
        get() = if (url.endsWith(".mp4", ignoreCase = true)) {
            FileType.MP4
        } else if (url.endsWith(".svga", ignoreCase = true)) {
            FileType.SVGA
        } else {
            FileType.OTHER
        }

    override fun hashCode(): Int {
        var result = file.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    enum class FileType {
        SVGA,
        MP4,
        OTHER,
    }
}
