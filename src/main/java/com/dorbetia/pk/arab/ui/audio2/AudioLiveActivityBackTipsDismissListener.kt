/*
 * When the popup it listens to is dismissed, asks the activity to try showing its back tips.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.widget.PopupWindow

class AudioLiveActivityBackTipsDismissListener(
    private val activity: AudioLiveActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.tryShowBackTips()
    }
}
