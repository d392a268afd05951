/*
 * Observes the current mix music. A non-null value becomes the window's shown music and sets the
 * title text, and the state icon is selected only while a value is present.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.MusicBean

class MixMusicCurrentObserver(
    private val window: MixMusicWindow,
    private val view: TextView,
    private val stateIcon: ImageView
) : Observer<MusicBean?> {
    override fun onChanged(music: MusicBean?) {
        if (music != null) {
            window.mShowMusic = music
            view.text = music.song
        }
        stateIcon.isSelected = music != null
    }
}
