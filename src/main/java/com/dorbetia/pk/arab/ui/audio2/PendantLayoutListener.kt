/*
 * Keeps the pendant layout's bottom edge fixed when its height changes, by shifting its top
 * margin, and then scrolls the public screen to its last message.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.dorbetia.pk.arab.databinding.ViewStubAudioLiveBinding

class PendantLayoutListener(
    private val activity: AudioLiveActivity,
    private val binding: ViewStubAudioLiveBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A stored height of 0 turns the adjustment off, so an initial height and top must be
        // recorded first.
        if (activity.layoutPendantHeight != 0) {
            val height = binding.layoutPendant.height
            if (height != activity.layoutPendantHeight) {
                // For example, a stored height of 100 and top of 500 with a new height of 140 give
                // a top of 460, so the bottom stays at 600.
                activity.layoutPendantTop -= (height - activity.layoutPendantHeight)
                activity.layoutPendantHeight = height
                val layoutPendant =
                    binding.layoutPendant
                binding.layoutPendant.layoutParams = (layoutPendant.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.topMargin = activity.layoutPendantTop
                }
                activity.publicScreenScrollToLast()
            }
        }
    }
}
