/*
 * Holds two string constants, "banner" and "feed", that name the kinds of global broadcast banner
 * update.
 */
package com.dorbetia.pk.arab.manager.live2.entity

object GlobalBroadcastBannerUpdate {
    const val BANNER = "banner"

    const val FEED = "feed"
}
