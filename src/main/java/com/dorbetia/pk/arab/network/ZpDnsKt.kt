/*
 * Fixed fallback IP lists that ZpDns seeds into its cache for its API and resource hosts.
 */
@file:JvmName("ZpDnsKt")

package com.dorbetia.pk.arab.network

@JvmField
val API_IPS = listOf(
    "203.0.113.1",
    "203.0.113.2",
    "203.0.113.3",
    "203.0.113.4",
    "203.0.113.5"
)
@JvmField
val RESOURCES_IPS = listOf(
    "203.0.113.11",
    "203.0.113.12",
    "203.0.113.13",
    "203.0.113.14",
    "203.0.113.15",
    "203.0.113.16",
    "203.0.113.17",
    "203.0.113.18"
)
