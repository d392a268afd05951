/*
 * Pings a host by running the system ping tool and parsing its text output into a PingResult, with
 * a fallback to InetAddress reachability. doPing is the entry point: it calls doNativePing and, if
 * that throws anything but InterruptedException, retries with isReachable under the same timeout.
 * doNativePing picks ping6 or ping from the address format, waits for the process, and turns the
 * exit code and output into either a round-trip time or an error string.
 */
package com.dorbetia.sawa.base.network.ping

import android.os.SystemClock
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress

object PingTool {

    @Throws(IOException::class, InterruptedException::class)
    fun doNativePing(address: String, timeOutMillis: Int): PingResult {
        val pingResult = PingResult(address, System.currentTimeMillis())
        val str = StringBuilder()
        val runtime = Runtime.getRuntime()
        // Integer division truncates, so 1500 ms becomes 1 s. A result below 1 is raised to
        // 1.
        var timeoutSeconds = timeOutMillis / 1000
        if (timeoutSeconds < 1) {
            timeoutSeconds = 1
        }
        val command = if (IPTools.isIPv6Address(address)) {
            "ping6"
        } else if (IPTools.isIPv4Address(address)) {
            "ping"
        } else {
            Log.w("AndroidNetworkTools", "Could not identify $address as ipv4 or ipv6, assuming ipv4")
            "ping"
        }
        // Sends one 16-byte packet; -w is a deadline in whole seconds, hence the conversion above.
        val proc = runtime.exec("$command -c 1 -s 16 -w $timeoutSeconds $address")
        try {
            proc.waitFor()
            val exit = proc.exitValue()
            // Only exit code 0 leads to reading stdout; any other code returns at once with just
            // an error set.
            when (exit) {
                0 -> {
                    val reader = BufferedReader(
                        InputStreamReader(
                            proc.inputStream
                        )
                    )
                    var line = reader.readLine()
                    while (line != null) {
                        str.append(line).append("\n")
                        line = reader.readLine()
                    }
                }
                1 -> {
                    pingResult.error = "failed, exit = 1";
                    return pingResult
                }
                else -> {
                    pingResult.error = "error, exit = 2"
                    return pingResult;
                }
            }
        } finally {
            proc.inputStream.close()
            proc.outputStream.close()
            proc.errorStream.close()
            proc.destroy()
        }
        val output = str.toString()
        Log.v("AndroidNetworkTools", "Ping String: $output")
        // The leading space keeps 100% and 10% loss from matching here; 100% is tested before the
        // general % check for the same reason.
        if (output.contains(" 0% packet loss")) {
            var start = output.indexOf("/mdev = ")
            var end = output.indexOf(" ms\n", start)
            pingResult.fullString = output
            //in case of any error parsing the output
            if (start == -1 || end == -1) {
                pingResult.error = "Error: $output"
                return pingResult
            }
            // Skips the eight characters of "/mdev = ". Example: "rtt min/avg/max/mdev =
            // 10.1/12.3/14.5/1.2 ms" yields stats "10.1/12.3/14.5/1.2" and timeTaken 12.3, the
            // second field.
            start += 8
            val stats = output.substring(start, end)
            val s = stats.split("/").toTypedArray()
            pingResult.isReachable = true
            pingResult.result = stats
            pingResult.timeTaken = s[1].toFloat()
        } else if (output.contains("100% packet loss")) {
            pingResult.error = "100% packet loss"
        } else if (output.contains("% packet loss")) {
            pingResult.error = "partial packet loss"
        } else if (output.contains("unknown host")) {
            pingResult.error = "unknown host"
        } else {
            pingResult.error = "unknown error in getPingStats"
        }
        return pingResult
    }

    fun doPing(address: String, timeOutMillis: Int): PingResult {

        return try {
            doNativePing(address, timeOutMillis)
        } catch (e: InterruptedException) {
            // An interruption is not retried with the fallback; it returns an unreachable result.
            val pingResult = PingResult(address, SystemClock.elapsedRealtime())
            pingResult.isReachable = false
            pingResult.error = "Interrupted"
            pingResult
        } catch (e: Exception) {
            Log.v("AndroidNetworkTools", "Native ping failed, using java")
            val pingResult = PingResult(address, SystemClock.elapsedRealtime())
            try {
                val inetAddress: InetAddress = InetAddress.getByName(address)
                val startTime = System.nanoTime()
                val reached = inetAddress.isReachable(timeOutMillis)
                // Nanoseconds divided by one million give milliseconds, e.g. 25,000,000 ns becomes
                // 25.0.
                pingResult.timeTaken = (System.nanoTime() - startTime) / 1000000f
                pingResult.isReachable = reached
                if (!reached) {
                    pingResult.error = "Timed Out"
                }
            } catch (e2: Exception) {
                pingResult.isReachable = false
                pingResult.error = "IOException: " + e2.message
            }
            pingResult
        }
    }
}
