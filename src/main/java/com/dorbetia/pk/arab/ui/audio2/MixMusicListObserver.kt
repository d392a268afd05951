package com.dorbetia.pk.arab.ui.audio2

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.MusicBean

class MixMusicListObserver(
    private val window: MixMusicWindow,
    private val view: TextView
) : Observer<List<MusicBean>?> {
    override fun onChanged(musicList: List<MusicBean>?) {
        // shown music is not in the list, fall back to the first one
        if (musicList != null
            && musicList.isNotEmpty()
            && !musicList.contains(window.mShowMusic)
        ) {
            // Also runs when mShowMusic is null, since null is never in the list; null or empty
            // lists change nothing.
            val music = musicList[0]
            window.mShowMusic = music
            view.text = music.song
        }
    }
}
