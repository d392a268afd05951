/*
 * Handles a tap on the game box draw overlay.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.databinding.LayoutGameBoxDrawingBinding
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameBoxDrawClickListener(
    private val binding: LayoutGameBoxDrawingBinding,
    private val activity: AudioLiveActivity,
    private val info: GameBoxDrawInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Hides the draw layout first, so the gone view takes no further taps while the result
        // animation plays.
        binding.layoutDraw.toGone()
        // launchWhenCreated holds the animation until the activity is at least CREATED, and it is
        // cancelled with the activity's lifecycle.
        activity.lifecycleScope.launchWhenCreated { activity.showGameBoxDrawAnimation11(info = info, binding = binding) }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
