/*
 * Sink that receives each log entry with its data already converted to text.
 */
package com.dorbetia.library.log

interface LogHandler {
    fun log(priority: Priority, tag: String, message: String)
}
