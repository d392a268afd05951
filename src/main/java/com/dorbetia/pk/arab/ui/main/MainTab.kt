/*
 * Enumerates four tab identifiers: mine, conversation, friends and live.
 */
package com.dorbetia.pk.arab.ui.main

enum class MainTab {
    MINE,
    CONVERSATION,
    FRIENDS,
    LIVE,
}
