/*
 * Holds fixed channel, device id and package name values used as debug overrides.
 */
package com.dorbetia.pk.arab.network

class DebugData {
    val channel: String = "unitTest"
    var deviceId: String =
        "5D7BF55D104E485FAD3C8D450AFD3AF4109B0907_"
    var packageName: String = "com.dorbetia.pk.arab"
}
