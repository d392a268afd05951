package com.dorbetia.pk.arab.ui.audio2.effect

import androidx.recyclerview.widget.DiffUtil
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible

/**
 * Present cards that merge (same mergeId) are one row; a changed count rebinds it.
 */
class GivePresentVisibleDiff : DiffUtil.ItemCallback<GivePresentVisible>() {
    override fun areItemsTheSame(oldItem: GivePresentVisible, newItem: GivePresentVisible): Boolean {
        return oldItem.mergeId() == newItem.mergeId()
    }

    override fun areContentsTheSame(oldItem: GivePresentVisible, newItem: GivePresentVisible): Boolean {
        return oldItem == newItem && oldItem.count() == newItem.count()
    }
}
