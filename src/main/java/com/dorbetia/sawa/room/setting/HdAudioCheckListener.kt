/*
 * Singleton switch listener that forwards each checked state straight to the audio manager's HD
 * audio toggle, ignoring which view fired.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.widget.SwitchButton

internal object HdAudioCheckListener : SwitchButton.OnCheckListener {
    override fun onChecked(v: View, isChecked: Boolean) {
        AudioRoomManager.get().audio().enableHDaAudio(isChecked)
    }
}
