/*
 * Click handler for the audience entry that opens the person list window with a trigger-source
 * label.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

class InitClickShowPersonListClick(private val activity: AudioLiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
            activity.showPersonListWindow(null, "点击观众入口触发", false)
    }
}
