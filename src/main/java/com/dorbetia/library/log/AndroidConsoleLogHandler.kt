/*
 * Log handler that writes each entry to Android logcat at the android.util.Log level matching its
 * Priority.
 */
package com.dorbetia.library.log

import android.util.Log

class AndroidConsoleLogHandler : LogHandler {
    override fun log(priority: Priority, tag: String, message: String) {
        // The when covers every Priority value, so adding a value without mapping it will not
        // compile.
        Log.println(
            when (priority) {
                Priority.DEBUG -> Log.DEBUG
                Priority.INFO -> Log.INFO
                Priority.WARN -> Log.WARN
                Priority.ERROR -> Log.ERROR
            },
            tag,
            message
        )
    }
}
