/*
 * Observes the selection: the select-all icon follows the adapter's isSelectAll, and delete is
 * enabled only while the selection is non-empty.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.MusicBean

class MusicListSelectionObserver(private val activity: MusicListActivity) : Observer<List<MusicBean?>?> {
    override fun onChanged(list: List<MusicBean?>?) {
        activity.mSelectAllIcon.isSelected = activity.mMusicAdapter.isSelectAll()
        activity.mDelete.isEnabled = !list.isNullOrEmpty()
    }
}
