/*
 * Shows the duration picker window at the bottom of the activity's root view, and the Activity
 * passed to action is not used.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.Gravity

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.PickDurationWindow

class ShowWindowAction(
    private val window: PickDurationWindow,
    private val activity: AudioLiveActivity
) : Action1<Activity?> {
    override fun action(t: Activity?) {
        window.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
    }

}
