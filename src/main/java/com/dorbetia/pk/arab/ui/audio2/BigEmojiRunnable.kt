/*
 * Defers a big-emoji update to the activity's seat view controller, forwarding i and url
 * unchanged.
 */
package com.dorbetia.pk.arab.ui.audio2

class BigEmojiRunnable(
    private val activity: AudioLiveActivity,
    private val i: Int,
    private val url: String
) : Runnable {
    override fun run() {
        activity.mSeatViewController.onBigEmoji(i, url)
    }

}
