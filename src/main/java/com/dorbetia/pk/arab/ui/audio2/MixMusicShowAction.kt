/*
 * Shows the mix music window at the bottom of the activity's root view, with zero offsets.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1

class MixMusicShowAction(
    private val window: MixMusicWindow,
    private val activity: AudioLiveActivity
) : Action1<Activity> {
    override fun action(topActivity: Activity?) {
        window.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
    }

}
