/*
 * Deletes the SVGA cache directory that SVGACache.buildCacheDirV1 derives from the file's absolute
 * path, returning FileUtils.delete's result, or false if an exception is thrown.
 */
package com.dorbetia.sawa.base.utils

import com.blankj.utilcode.util.FileUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import java.io.File

object SVGAUtils {
    const val TAG = "SVGAUtils"

    /**
     * 删除svga缓存目录
     */
    @JvmStatic
    fun deleteCacheDir(svgaParser: SVGAParser, file: File): Boolean {
        return try {
            FileUtils.delete(SVGACache.buildCacheDirV1(file.absolutePath))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
