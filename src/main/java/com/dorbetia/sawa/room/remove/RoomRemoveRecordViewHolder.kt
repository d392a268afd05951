/*
 * Holds the binding of the shared item layout for one record row.
 */
package com.dorbetia.sawa.room.remove

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.databinding.ItemCommStyle2Binding

class RoomRemoveRecordViewHolder(val viewBinding: ItemCommStyle2Binding) :
    RecyclerView.ViewHolder(viewBinding.root)
