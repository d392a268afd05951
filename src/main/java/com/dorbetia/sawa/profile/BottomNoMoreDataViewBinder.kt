package com.dorbetia.sawa.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.ItemNoMoreDataLayoutBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * The "no more data" row closing a list; it shows only the layout's fixed text.
 */
class BottomNoMoreDataViewBinder : ItemViewBinder<NoMoreData, BottomNoMoreDataViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BottomNoMoreDataViewHolder(ItemNoMoreDataLayoutBinding.inflate(inflater, parent, false).root)

    override fun onBindViewHolder(holder: BottomNoMoreDataViewHolder, item: NoMoreData) = Unit
}
