/*
 * Removes a tapped hobby entry from its list and marks the screen as changed. The list's add
 * button is enabled again when the count falls below MAX_CNT.
 */
package com.dorbetia.sawa.profile

import android.widget.ImageView
import com.dorbetia.pk.arab.ui.personal.FavoritesAdapter

class EditHobbyActivityItemClickListener(private val adapter: FavoritesAdapter,
                                         private val view: ImageView,
                                         private val activity: EditHobbyActivity
) : FavoritesAdapter.OnItemClickListener {
    override fun onItemClick(i: Int) {
        adapter.remove(i)
        view.isEnabled = adapter.itemCount < activity.MAX_CNT
        activity.dataHasChanged = true
    }
}
