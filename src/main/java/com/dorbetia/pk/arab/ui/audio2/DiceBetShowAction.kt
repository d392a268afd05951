/*
 * Shows the dice bet window centred over the activity's root view, with zero x and y offsets.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1

class DiceBetShowAction(
    private val window: DiceBetWindow,
    private val activity: AudioLiveActivity,
) : Action1<Activity> {
    override fun action(topActivity: Activity?) {
        window.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0)
    }
}
