/*
 * Immutable description of one selectable server: its id, HTTP and WebSocket base URLs, and
 * display name.
 */
package com.dorbetia.sawa.dev

data class AccessPoint(
    val id: Int,
    val httpUrl: String,
    val webSocketUrl: String,
    val name: String
)
