/*
 * Updates the music scan screen when the observed list changes. It hides the progress bar, then
 * shows either the list container, filled through the adapter, or the empty view.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.bean.MusicBean
import android.view.View

import androidx.lifecycle.Observer

class MusicListObserver(private val activity: ScanMusicActivity) : Observer<List<MusicBean?>?> {
    override fun onChanged(list: List<MusicBean?>?) {
        activity.mProgressBar.visibility = View.INVISIBLE
        // A null list and an empty list both count as no results, and the adapter is not touched
        // then.
        if (list != null && list.size > 0) {
            activity.mMusicContainer.visibility = View.VISIBLE
            activity.mEmtpyView.visibility = View.INVISIBLE
            activity.mMusicAdapter!!.setup(list)
        } else {
            activity.mEmtpyView.visibility = View.VISIBLE
            activity.mMusicContainer.visibility = View.INVISIBLE
        }
    }
}
