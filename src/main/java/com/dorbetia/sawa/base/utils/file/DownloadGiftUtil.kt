/*
 * Tracks downloads in progress in a concurrent map from URL to target file, with lookups by either
 * key or value.
 */
package com.dorbetia.sawa.base.utils.file

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.JvmStatic

object DownloadGiftUtil {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val qiniuApi: AliyunApi by lazy { AliyunApi() }

    /**
     * 记录正在下载的文件 <url, file>
     */
    @JvmStatic
    val downloadMap = ConcurrentHashMap<String, File>()

    @JvmStatic
    fun isDownloading(file: File) = downloadMap.containsValue(file)
    @JvmStatic
    fun isDownloading(url: String) = downloadMap.containsKey(url)

}
