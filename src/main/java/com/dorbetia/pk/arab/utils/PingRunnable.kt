/*
 * Pings a fixed host three times, waits for the process to end and reports the outcome with the
 * given label and values. A zero exit code sends the full ping output, one line per output line;
 * any other code sends "error:" plus the code, and any exception sends "exception:" plus its
 * message.
 */
package com.dorbetia.pk.arab.utils

import java.io.BufferedReader
import java.io.InputStreamReader

class PingRunnable(private val label: String, private val value1: Int, private val value2: Int) : Runnable {
    override fun run() {
        try {
            val ip = "203.0.113.10"
            val process = Runtime.getRuntime().exec("ping -c 3 -W 1000 $ip")
            process.waitFor()
            // exitValue is only valid once waitFor has returned; called earlier it throws instead
            // of giving a code.
            val result = process.exitValue()
            process.outputStream.close()
            process.errorStream.close()
            if (result == 0) {
                val inputStreamReader = InputStreamReader(process.inputStream)
                val reader = BufferedReader(inputStreamReader)
                val buf = StringBuilder()
                var line: String?
                reader.use {
                    while (reader.readLine().also { line = it } != null) {
                        buf.append(line).append("\n")
                    }
                }
                Utils.reportPingResult(label, value1, value2, buf.toString())
            } else {
                process.inputStream.close()
                Utils.reportPingResult(label, value1, value2, "error:$result")
            }
        } catch (e: Exception) {
            Utils.reportPingResult(label, value1, value2, "exception:" + e.message)
        }
    }
}
