/*
 * Observes game box reward events and shows the draw result dialog on the activity's support
 * fragment manager.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.live.game.box.dialog.GameBoxDrawResultDialog
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardResult

/**
 * Desc: 游戏盲盒结果监听
 */
class AudioLiveActivityGameBoxResultObserver(private val activity: AudioLiveActivity) : Observer<Event<GameBoxRewardResult?>> {
    override fun onChanged(t: Event<GameBoxRewardResult?>) {
        // Nothing is shown when getContentIfNotHandled returns null, and that includes a null
        // reward result.
        t.getContentIfNotHandled()?.let { result ->
            GameBoxDrawResultDialog.show(activity.supportFragmentManager, result)
        }
    }

}
