/*
 * Renders a throwable's full stack trace as printStackTrace writes it, causes included, into a
 * string; a null receiver returns "null".
 */
package com.dorbetia.sawa.base.extension

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable?.getStackTraceString(): String {
    if (this == null) return "null"
    val writer = StringWriter()
    printStackTrace(PrintWriter(writer))
    return writer.toString()
}
