/*
 * Installs a process-wide uncaught-exception handler that only logs a TimeoutException from the
 * FinalizerWatchdogDaemon thread. Every other exception goes to the handler that was installed
 * when init ran.
 */
package com.dorbetia.sawa.base.exception

import com.dorbetia.library.log.L

import java.util.concurrent.TimeoutException

import kotlin.jvm.JvmStatic

object ExceptionHandler {
    @JvmStatic
    fun init() {
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // 忽略 FinalizerWatchdogDaemon 的超时异常，其余交给原来的处理器
            if (thread.name == "FinalizerWatchdogDaemon"
                && throwable is TimeoutException
            ) {
                L.e("ExceptionHandler", "FinalizerWatchdogDaemon is timeout.")
            } else {
                // If no earlier handler existed, the exception is not passed anywhere.
                defaultExceptionHandler?.uncaughtException(thread, throwable)
            }

        }
    }
}
