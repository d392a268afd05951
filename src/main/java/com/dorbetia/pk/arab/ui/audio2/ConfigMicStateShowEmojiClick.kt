/*
 * Click handler that opens the activity's big emoji panel for any clicked view.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

class ConfigMicStateShowEmojiClick(private val activity: AudioLiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showBigEmojiPanel()
    }
}
