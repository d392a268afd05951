/*
 * Turns an exception's full printed stack trace into a string by printing it through a PrintWriter
 * onto a StringWriter.
 */
package com.dorbetia.sawa.base.exception

import java.io.PrintWriter
import java.io.StringWriter

/**
 * 获得 [Exception.printStackTrace] 的输出内容
 */
val Exception.stackTraceString: String
    get() {
        return StringWriter().use { stringWriter ->
            PrintWriter(stringWriter).use { printWriter ->
                printStackTrace(printWriter)
            }
            // The text is read after the PrintWriter has been closed, and closing it flushes it.
            stringWriter.toString()
        }
    }
