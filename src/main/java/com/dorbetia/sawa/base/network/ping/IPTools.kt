package com.dorbetia.sawa.base.network.ping

import java.util.regex.Pattern

/**
 * Tells literal IPv4 and IPv6 addresses apart from host names.
 */
object IPTools {

    private val IPV4_PATTERN = Pattern.compile(
        "^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$"
    )
    private val IPV6_STD_PATTERN = Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$")
    private val IPV6_HEX_COMPRESSED_PATTERN = Pattern.compile(
        "^((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)::((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)$"
    )

    fun isIPv4Address(address: String?): Boolean =
        address != null && IPV4_PATTERN.matcher(address).matches()

    /**
     * The full eight-group form or the :: compressed form.
     */
    fun isIPv6Address(address: String?): Boolean =
        address != null && (IPV6_STD_PATTERN.matcher(address).matches()
                || IPV6_HEX_COMPRESSED_PATTERN.matcher(address).matches())
}
