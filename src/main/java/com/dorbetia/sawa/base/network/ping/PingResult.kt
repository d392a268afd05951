package com.dorbetia.sawa.base.network.ping

/**
 * Class to contain the results of a Ping request
 *
 * @param address Address that was pinged
 */
class PingResult(val address: String, val timestamp: Long) {
    /**
     * fullString is set only when the output shows zero packet loss.
     */
    var fullString: String? = null
    var result: String? = null
    var isReachable = false
    /**
     * Time in milliseconds. It stays 0 when nothing was timed.
     */
    var timeTaken = 0f
    /**
     * Stays null only on a reachable result.
     */
    var error: String? = null
}
