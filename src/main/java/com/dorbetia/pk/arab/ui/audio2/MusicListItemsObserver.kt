/*
 * Feeds observed music into the list adapter. A null or empty list installs an empty list and
 * shows the empty view with the no-music text; any other list hides that view.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.MusicBean
import java.util.ArrayList

class MusicListItemsObserver(private val activity: MusicListActivity) : Observer<List<MusicBean>?> {
    override fun onChanged(list: List<MusicBean>?) {
        if (list?.isNotEmpty() == true) {
            activity.mMusicAdapter.setup(list)
            activity.mEmptyView.visibility = View.INVISIBLE
        } else { //show empty list
            activity.mMusicAdapter.setup(ArrayList<MusicBean>())
            activity.mEmptyView.visibility = View.VISIBLE
            activity.mEmptyView.setText(R.string.music_empty)
        }
    }
}
