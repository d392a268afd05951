/*
 * Click handler that opens the activity's input panel with empty text and 0.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

class InitClickShowInputClick(private val activity: AudioLiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showInputPanel("", 0)
    }
}
