/*
 * Maps an observed integer onto the visibility of the activity's bomb layout; any other value,
 * null included, leaves the layout as it is.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible

class AudioLiveActivityBombObserver(
    private val activity: AudioLiveActivity
) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        when (integer) {
            1, 2 -> {
                activity.contentBinding.layoutBomb.toGone()
            }
            3 -> {
                // On 3 the layout is shown only while message 17 is still queued on the UI
                // handler.
                if (activity.uiHandler.hasMessages(17)) {
                    activity.contentBinding.layoutBomb.toVisible()
                }
            }
        }
    }
}
