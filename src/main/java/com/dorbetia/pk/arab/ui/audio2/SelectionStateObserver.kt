/*
 * Keeps the music picker controls in step with the observed list. The select-all icon mirrors the
 * adapter's select-all state, and the add button is enabled only for a non-empty list.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.bean.MusicBean
import androidx.lifecycle.Observer

class SelectionStateObserver(private val activity: ScanMusicActivity) : Observer<List<MusicBean?>?> {
    override fun onChanged(list: List<MusicBean?>?) {
        //全选状态
        if (activity.mMusicAdapter!!.isSelectAll()) {
            activity.mSelectAllIcon.isSelected = true
        } else {
            activity.mSelectAllIcon.isSelected = false
        }
        // A null list counts as empty and disables the add button.
        if (list != null && list.size > 0) {
            activity.mAddMusic.isEnabled = true
        } else {
            activity.mAddMusic.isEnabled = false
        }
    }
}
