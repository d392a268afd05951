package com.dorbetia.sawa.log

import android.content.Context
import com.dorbetia.library.log.LogHandler
import com.dorbetia.library.log.Priority
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Keeps the app's log lines, tagged with the signed-in uid, for upload. No log service is
 * reachable in this build, so lines are appended to files/remote_log/sawa.log on a background
 * thread; the file starts over past MAX_SIZE.
 */
object RemoteLogHandler : LogHandler {
    private const val MAX_SIZE = 4L * 1024 * 1024

    private val executor = Executors.newSingleThreadExecutor()
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Volatile
    private var file: File? = null

    @Volatile
    private var uid = ""

    fun init(context: Context) {
        val dir = File(context.filesDir, "remote_log")
        file = File(dir, "sawa.log")
    }

    fun updateUID(uid: String) {
        this.uid = uid
    }

    override fun log(priority: Priority, tag: String, message: String) {
        val target = file ?: return
        val time = synchronized(timeFormat) { timeFormat.format(Date()) }
        val line = "$time ${priority.name[0]} [$uid] $tag: $message\n"
        executor.execute {
            try {
                target.parentFile?.mkdirs()
                if (target.length() > MAX_SIZE) target.delete()
                target.appendText(line)
            } catch (e: Exception) {
                // ignore: logging must never break the caller
            }
        }
    }
}
