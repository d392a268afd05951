/*
 * Watches the music list and, when an open MixMusicWindow's empty state no longer matches that
 * list, posts a panel toggle to the root view 100 ms later.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer

class AudioLiveActivityMixMusicObserver(
    private val activity: AudioLiveActivity
) : Observer<List<*>> {
    override fun onChanged(list: List<*>?) {
        val window = activity.getWindow(MixMusicWindow::class.java)
        // For example, a window in its empty state that gets a one-item list matches the first
        // branch; a null list counts as empty.
        if (window != null && window.isShowing
            && ((window.isEmpty && !list.isNullOrEmpty())
                    || (!window.isEmpty && list.isNullOrEmpty()))
        ) {
            // The shown list switched between empty and non-empty
            activity.binding.root.postDelayed(
                ToggleMusicPanelRunnable(activity),
                100L
            )
        }
    }
}
