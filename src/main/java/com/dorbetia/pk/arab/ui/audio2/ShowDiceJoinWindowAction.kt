/*
 * Shows the dice join window centered on the activity's root view; the activity passed to action
 * is ignored.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1

class ShowDiceJoinWindowAction(
    private val window: DiceJoinWindow,
    private val activity: AudioLiveActivity
) :
    Action1<Activity> {

    override fun action(anchor: Activity?) {
        window.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0)
    }
}
