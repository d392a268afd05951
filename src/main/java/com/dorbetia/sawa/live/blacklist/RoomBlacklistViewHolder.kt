/*
 * Holds the inflated row binding so the binder reaches its views directly.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemCommStyle1Binding

class RoomBlacklistViewHolder(val viewBinding: ItemCommStyle1Binding) : RecyclerView.ViewHolder(viewBinding.root)
