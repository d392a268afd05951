/*
 * Downloads batches of files with OkDownload, checks existing or finished files against a remote
 * size and MD5, and reports each outcome as a DownloadResult on one LiveData. download() sorts
 * each FileInfo into one of three paths: skip it because it is already in flight, re-check a file
 * already on disk, or add a task to a parallel DownloadContext served by DownloadListener. The
 * listener fills taskMap and downloadMap when a task starts and clears downloadMap when it ends,
 * so isDownloading() is true from taskStart until the result is known. A file that passes the MD5
 * check gets a sibling ".ok" marker, so later calls report SUCCESS without hashing it again.
 */
package com.dorbetia.sawa.base.utils.file

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.extension.launchIO
import com.dorbetia.sawa.base.extension.postDelay
import com.dorbetia.sawa.base.utils.GlobalContext
import com.dorbetia.sawa.base.utils.SVGAUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object DownloadUtil {
    /**
     * Created on first use, so no hash client exists until some MD5 check runs.
     */
    private val aliyunApi by lazy { AliyunApi() }
    /**
     * Runs MD5 checks on IO threads, because hashing reads the whole file and the hash lookup is a
     * suspend call.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * One stream carries results for every URL, so observers must match DownloadResult.url to the
     * file they want.
     */
    val downloadLiveData = MutableLiveData<DownloadResult>()

    /**
     * 正在下载的文件
     */
    val downloadMap = ConcurrentHashMap<String, File>()

    /**
     * containsValue scans every entry, so this costs time in proportion to the number of active
     * downloads.
     */
    fun isDownloading(file: File) = downloadMap.containsValue(file)
    /**
     * Keyed by URL and filled in taskStart, so a task that is queued but not yet started does not
     * count here.
     */
    fun isDownloading(url: String) = downloadMap.containsKey(url)

    /**
     * Holds the DownloadTask for each started URL, so cancel() and the status log in taskEnd can
     * reach it by URL.
     */
    val taskMap = ConcurrentHashMap<String, DownloadTask>()
    /**
     * Does nothing for a URL with no task in taskMap. Otherwise it stops the task and clears the
     * URL from both maps, so a later download() call treats it as new.
     */
    fun cancel(url: String) {
        taskMap[url]?.run {
            cancel()
            downloadMap.remove(url)
            taskMap.remove(url)
        }
    }

    /**
     * errorMessage belongs to the single enum constant, so each assignment replaces the text that
     * every holder of that constant sees.
     */
    enum class CheckMd5(var errorMessage: String = "") {
        SUCCESS, FAIL, NOT_SURE
    }

    data class DownloadResult(
        val url: String,
        val file: File,
        val check: CheckMd5
    )

    /**
     * infos is a Set, so one FileInfo is handled once per call. The check flag controls whether an
     * existing or finished file is hashed, or reported as NOT_SURE without hashing.
     */
    @SuppressLint("LogNotTimber")
    fun download(infos: Set<FileInfo>, check: Boolean = false) {
        /**
         * The queue's parent path is a default only: every task builder below passes the target
         * file's own parent directory.
         */
        val parentFile = File(PathUtils.getExternalAppDownloadPath())
        val builder = DownloadContext.QueueSet()
            .setParentPathFile(parentFile)
            .setMinIntervalMillisCallbackProcess(150)
            .commit()

        val binds = mutableListOf<DownloadTask.Builder>()
        infos.forEach {
            // A URL that is already downloading is skipped, unless its task is still PENDING. In
            // that case it is canceled and queued again with priority raised by one.
            if (isDownloading(it.url)) {
                val url = it.url
                var improvePriority = false
                taskMap[url]?.run {
                    if (StatusUtil.getStatus(this) == StatusUtil.Status.PENDING) {
                        improvePriority = true
                        // Inside run, this is the DownloadTask, whose cancel() takes no argument.
                        // cancel(url) therefore calls DownloadUtil.cancel, which also removes the
                        // URL from both maps.
                        cancel(url)
                        // it is the FileInfo from forEach, so the higher priority stays on that
                        // object and goes into the new task built below.
                        it.priority++ // 调整优先级
                        Log.d(TAG, "improvePriority status=${StatusUtil.getStatus(this)}, url=${url}, priority=${it.priority}")
                    }
                }
                if (!improvePriority) {
                    return@forEach
                }
            }

            // A missing or zero-length file is always downloaded again.
            // setPassIfAlreadyCompleted(false) makes OkDownload fetch it even if it recorded the
            // task as complete.
            if (!it.file.exists() || it.file.length() <= 0) {
                binds.add(
                    DownloadTask.Builder(it.url, it.file.parentFile.path, it.file.name)
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(false)
                        .setConnectionCount(1)
                        .setPriority(it.priority)
                )
            } else {
                // 本地文件存在, 判断本地文件是否正确文件
                val url = it.url
                val file = it.file
                val type = it.type
                var exist = false
                if (!file.exists() || file.length() == 0L) {
                    val href = "${file.path} exists=${file.exists()}, length=${file.length()}"
                    L.d(TAG, href)

                    file.delete()
                    val result = DownloadResult(url, file, CheckMd5.FAIL)
                    result.check.errorMessage = href // 错误信息
                    postValue(result)
                } else {
                    exist = true
                    // For a file at /dl/a.svga the marker is /dl/a.svga.ok. If the marker exists,
                    // SUCCESS is reported without contacting the hash service.
                    val okFile = getOkFile(file)
                    if (okFile.exists()) {
                        // 文件已经校验过
                        postValue(
                            DownloadResult(
                                url,
                                file,
                                CheckMd5.SUCCESS
                            )
                        )
                    } else {
                        // 没有校验过的文件
                        if (check) {
                            // 需要校验
                            scope.launchIO {
                                val checkMd5 = checkFileMd5(url, file)
                                val okFile = getOkFile(file)
                                // Log prefix such as "on<type>Exist", which marks results that
                                // came from a file already on disk rather than from a finished
                                // download.
                                val from = "on${type}${SUFFIX_EXIST}"
                                when (checkMd5) {
                                    CheckMd5.SUCCESS -> {
                                        // 文件校验md5通过, 创建ok文件, 表示已经校验过文件
                                        try {
                                            if (!okFile.exists()) {
                                                okFile.parentFile?.let {
                                                    if (!it.exists()) {
                                                        it.mkdirs()
                                                    }
                                                }
                                                okFile.createNewFile()
                                            }
                                        } catch (e: Exception) {

                                        }
                                        L.i(TAG, "$from, md5正确 $url")
                                    }
                                    CheckMd5.FAIL -> {
                                        // 文件下载成功了，但是下载不匹配，删除文件
                                        L.i(TAG, "$from, md5不正确, file.delete() $url")
                                        // The bad file and its marker are both removed, but no
                                        // task is queued in this call, so the file is fetched on
                                        // the next download() call.
                                        file.delete()
                                        okFile.delete()
                                    }
                                    CheckMd5.NOT_SURE -> {
                                        // 无法确定文件是否正确
                                        L.i(TAG, "$from, md5 not sure, okFile.delete() $url")
                                        // The file is kept but the marker is removed, so the next
                                        // checked call hashes it again.
                                        okFile.delete()
                                    }
                                }
                                when (checkMd5) {
                                    CheckMd5.FAIL -> {
                                        when (type) {
                                            FileInfo.FileType.SVGA -> {
                                                // 删除svga运行缓存，避免下次加载到错误的数据
                                                SVGAParser.shareParser().init(GlobalContext.get())
                                                SVGAUtils.deleteCacheDir(SVGAParser.shareParser(), file)
                                            }
                                            else -> {}
                                        }
                                    }
                                    else -> {}
                                }
                                postValue(DownloadResult(url, file, checkMd5))
                            }
                        } else {
                            // 不需要校验，延时发送结果
                            postDelay(Runnable {
                                postValue(DownloadResult(url, file, CheckMd5.NOT_SURE))
                            }, 50)
                        }
                    }
                }
                if (!exist) {
                    binds.add(
                        DownloadTask.Builder(it.url, it.file.parentFile.path, it.file.name)
                            .setMinIntervalMillisCallbackProcess(30)
                            .setPassIfAlreadyCompleted(false)
                            .setConnectionCount(1)
                            .setPriority(it.priority)
                    )
                }
            }
        }
        /**
         * A DownloadContext is built and started only when at least one task was queued; each call
         * gets its own listener that carries the check flag.
         */
        if (binds.isNotEmpty()) {
            binds.forEach(builder::bind)
            builder.build().startOnParallel(DownloadListener(check))
        }
    }

    /**
     * Single-file form: wraps the URL and target file in a one-element set and uses FileInfo's
     * defaults for the remaining fields.
     */
    fun download(url: String, destFile: File, check: Boolean) {
        download(setOf(FileInfo(destFile, url)), check)
    }

    /**
     * Result order: FAIL for a missing or empty file, NOT_SURE when the hash service gives no
     * usable answer, then a size comparison and an MD5 comparison.
     */
    suspend fun checkFileMd5(
        url: String,
        file: File,
    ): CheckMd5 {
        if (!file.exists() || file.length() == 0L) {
            return CheckMd5.FAIL.apply {
                errorMessage = "$url, ${file.path}, exists=${file.exists()}, length=${file.length()}"
            }
        }
        val result = aliyunApi.hash(url)
        if (result == null) {
            // 无法校验md5
            return CheckMd5.NOT_SURE
        }
        if (!result.isSuccess) {
            return CheckMd5.NOT_SURE.apply { errorMessage = "请求接口失败: ${result.error}" }
        }
        if (result.data == null) {
            return CheckMd5.NOT_SURE.apply { errorMessage = "ret.data == null" }
        }
        val data = result.data!!
        // Sizes are compared before hashing, so a truncated file fails without being read. For
        // example, a file of 1000 bytes against an fsize of 1024 returns FAIL with both lengths in
        // the message.
        return if (file.length() == data.fsize) {
            val md5 = FileUtils.getFileMD5ToString(file)
            // The MD5 comparison ignores case, so a lowercase hex hash from the service matches
            // the uppercase string FileUtils returns.
            if (md5.equals(data.hash, ignoreCase = true)) {
                CheckMd5.SUCCESS
            } else {
                CheckMd5.FAIL.apply { errorMessage = "${file.name}: fileMd5=$md5, hash=${data.hash}, $url" }
            }
        } else {
            CheckMd5.FAIL.apply {
                errorMessage = "${file.name}: file.length()=${file.length()}, hash.fsize=${data.fsize}, $url"
            }
        }
    }

    /**
     * Marker path is the file path with ".ok" appended, in the same directory.
     */
    private fun getOkFile(file: File) = File("${file.path}.ok")

    /**
     * needCheck is fixed for the whole batch, so every task in one download() call is verified the
     * same way.
     */
    class DownloadListener(val needCheck: Boolean) : AbstractDownloadListener() {

        override fun taskStart(task: DownloadTask) {
            super.taskStart(task)
            // taskMap uses task.url while downloadMap below uses task.info?.url; the download is
            // registered only when both info and file are present.
            taskMap[task.url] = task
            val url = task.info?.url ?: return
            val file = task.file ?: return
            try {
                L.d(TAG, "downloadSet.add($url, ${file.path})")
                downloadMap[url] = file
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // elapsedRealtime is monotonic, so this start time is not affected by changes to the
            // wall clock.
            fetchDurationMap[url] = SystemClock.elapsedRealtime()
        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            super.taskEnd(task, cause, realCause)
            val url = task.url ?: return
            val file = task.file ?: return
            try {
                // A missing file, an empty file or any realCause counts as a failure, whatever the
                // EndCause says. The partial file is deleted so the next call downloads it again.
                if (!file.exists() || file.length() == 0L || realCause != null) {
                    val status = taskMap[url]?.let { StatusUtil.getStatus(it) }
                    val sb = StringBuilder()
                        .append("onTaskEnd: ").append(url)
                        .append(", ").append(file.path)
                        .append(" exists=").append(file.exists())
                        .append(", length=").append(file.length())
                        .append(", status=").append(status)
                        .append("；")
                        .append("\nrealCause: ").append(realCause?.message)

                    val href = sb.toString()
                    L.d(TAG, href)
                    file.delete()
                    downloadMap.remove(url)
                    val result = DownloadResult(url, file, CheckMd5.FAIL)
                    result.check.errorMessage = href // 错误信息
                    postValue(result)
                } else {
                    if (!needCheck) {
                        downloadMap.remove(url)
                        postValue(
                            DownloadResult(
                                url,
                                file,
                                CheckMd5.NOT_SURE
                            )
                        )
                    } else {
                        // downloadMap is cleared only after hashing finishes, so download() still
                        // treats the URL as in flight while it is being verified.
                        scope.launchIO {
                            val checkMd5 = checkFileMd5(url, file)
                            downloadMap.remove(url)
                            val okFile = getOkFile(file)
                            val from = "onTaskEnd"
                            when (checkMd5) {
                                CheckMd5.SUCCESS -> {
                                    // 文件校验md5通过, 创建ok文件, 表示已经校验过文件
                                    try {
                                        if (!okFile.exists()) {
                                            okFile.parentFile?.let {
                                                if (!it.exists()) {
                                                    it.mkdirs()
                                                }
                                            }
                                            okFile.createNewFile()
                                        }
                                    } catch (e: Exception) {

                                    }
                                    L.i(TAG, "$from, md5正确 $url")
                                }
                                CheckMd5.FAIL -> {
                                    // 文件下载成功了，但是下载不匹配，删除文件
                                    L.i(TAG, "$from, md5不正确, file.delete() $url")
                                    file.delete()
                                    okFile.delete()
                                }
                                CheckMd5.NOT_SURE -> {
                                    // 无法确定文件是否正确
                                    L.i(TAG, "$from, md5 not sure, okFile.delete() $url")
                                    okFile.delete()
                                }
                            }

                            // Unlike the existing-file path, a FAIL here does not clear the SVGA
                            // cache.
                            postValue(DownloadResult(url, file, checkMd5))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private const val TAG = "DownloadUtil"
    private const val SUFFIX_EXIST = "Exist"
    private val fetchDurationMap = ConcurrentHashMap<String, Long>()

    /**
     * Sets the value on the main thread rather than calling LiveData.postValue, which keeps only
     * the last value when several are posted before the main thread runs.
     */
    internal fun postValue(result: DownloadResult) {
        ThreadUtils.runOnUiThread {
            downloadLiveData.value = result
        }
    }

}
