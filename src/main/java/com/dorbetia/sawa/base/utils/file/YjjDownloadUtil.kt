/*
 * Downloads a url to a file with OkHttp on background threads, reporting progress and outcome to
 * an optional per-url listener and, on the UI thread, through a shared live data. Concurrent maps
 * keyed by url hold the in-flight call, its listener and its destination file. download fills
 * these maps; cancel or the request callbacks remove the call and listener entries. While a url
 * still has a call entry, further downloads of it are ignored.
 */
package com.dorbetia.sawa.base.utils.file

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object YjjDownloadUtil {

    private var okHttpClient: OkHttpClient = OkHttpClient()
    private var callMap = ConcurrentHashMap<String, Call>()

    private var listenerMap = ConcurrentHashMap<String, OnDownloadListener>()
    //key url  磁盘中的文件
    private var urlFileMap = ConcurrentHashMap<String, File>()
    val downloadLiveData = MutableLiveData<DownloadResult>()

    /**
     * Cancels the call and tells the listener before dropping both entries, then posts a CANCEL
     * result even if nothing was in flight.
     */
    fun cancel(url: String) {
        callMap[url]?.cancel()
        listenerMap[url]?.onCancel()
        callMap.remove(url)
        listenerMap.remove(url)

        val result = DownloadResult(url, File(""), DownloadStatus.CANCEL)
        ThreadUtils.runOnUiThread {
            downloadLiveData.value = result
        }
    }

    fun download(
        url: String,
        destFile: File, cacheFile: File? = null,
        listener: OnDownloadListener? = null
    ) {
        //正在下载..

        if (callMap[url] != null) {
            return
        }
        // Clears a listener left by an earlier request when none is given now.
        if (listener != null) listenerMap[url] = listener else listenerMap.remove(url)
        urlFileMap[url] = destFile

        val request = Request.Builder().url(url).build()
        callMap[url] = okHttpClient.newCall(request)
        callMap[url]?.enqueue(object : Callback {
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val bs = ByteArray(2048)
                destFile.parentFile?.mkdirs()
                var len = 0
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    // Non-success HTTP codes go through the same failure path as read errors.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    inputStream = response.body?.byteStream()
                    val total = response.body?.contentLength()?.toFloat() ?: 0f
                    var sum = 0L
                    val file = cacheFile ?: destFile
                    file.parentFile?.mkdirs()
                    file.let { fileOutputStream = FileOutputStream(it) }
                    // Reads up to 2048 bytes per pass until the stream returns -1 at its end.
                    while (inputStream?.read(bs).also { len = it ?: 0 } != -1) {
                        fileOutputStream?.write(bs, 0, len)
                        sum += len.toLong()
                        // An unknown length gives a total of zero or less, so progress is skipped
                        // but bytes are still written.
                        if (total <= 0f) continue
                        // For example, 1024 bytes read of 4096 gives a progress of 25.
                        val progress: Int = (sum * 1.0f / total * 100).toInt()
                        listener?.onDownloading(
                            progress
                        )
                    }
                    fileOutputStream?.flush()
                    // When a separate cache file is given, the bytes are written there first and
                    // then renamed to destFile.
                    cacheFile?.takeIf { it != destFile }?.renameTo(destFile)
                    listener?.onDownloadSuccess(destFile)
                    val result =
                        DownloadResult(url, destFile, DownloadStatus.SUCCESS)
                    ThreadUtils.runOnUiThread {
                        downloadLiveData.value = result
                    }
                } catch (e: Exception) {
                    // A canceled call reports nothing here, since cancel has already posted
                    // CANCEL.
                    if (call.isCanceled()) return
                    listener?.onDownloadFailed(e)
                    val result = DownloadResult(url, destFile, DownloadStatus.FAIL, e)
                    ThreadUtils.runOnUiThread {
                        downloadLiveData.value = result
                    }
                } finally {
                    try {
                        inputStream?.close()
                        fileOutputStream?.close()
                        // Removing the entries is what allows the same url to be downloaded again.
                        callMap.remove(url)
                        listenerMap.remove(url)
                    } catch (e: IOException) {
                    }
                }
            }

            // Called when the request itself fails before any response. The entries are cleared
            // first, so a retry is possible even when the call was canceled.
            override fun onFailure(call: Call, e: IOException) {
                callMap.remove(url)
                listenerMap.remove(url)
                if (call.isCanceled()) return
                listener?.onDownloadFailed(e)
                val result = DownloadResult(url, destFile, DownloadStatus.FAIL, e)
                ThreadUtils.runOnUiThread {
                    downloadLiveData.value = result
                }
            }
        })
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File?)
        fun onDownloading(progress: Int)
        fun onDownloadFailed(e: Exception)
        fun onCancel()
    }

    data class DownloadResult(
        val url: String, val file: File, val status: DownloadStatus,
        val error: Exception? = null
    )

    enum class DownloadStatus{
        SUCCESS, FAIL, CANCEL
    }
}
