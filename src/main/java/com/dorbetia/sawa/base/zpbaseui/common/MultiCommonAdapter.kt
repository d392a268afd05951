/*
 * Lets each data row choose its own layout: the subclass returns a layout resource id as the row's
 * type, and onCreateViewHolder inflates that id directly. Header and footer rows keep the reserved
 * parent types and are built by the parent.
 */
package com.dorbetia.sawa.base.zpbaseui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 多布局 adapter
 */
abstract class MultiCommonAdapter<T>(context: Context) : RCommonAdapter<T>(context, -1) {

    /**
     * 获取itemViewType
     */
    abstract fun getItemType(position: Int): Int

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        return if (type == TYPE_COMMON) {
            // getItemType gets the data index, not the adapter position; with two headers, adapter
            // position 3 maps to data index 1.
            val itemType = getItemType(position - headerCount)
            if (itemType == TYPE_HEADER
                || itemType == TYPE_HEADER_SECOND
                || itemType == TYPE_FOOTER
            ) {
                throw IllegalArgumentException("itemViewType cannot equal TYPE_HEADER or TYPE_FOOTER")
            }
            itemType
        } else {
            type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RCommonViewHolder {
        var holder: RCommonViewHolder
        // The reserved negative types are built by the parent from the stored header and footer
        // views.
        if (viewType == TYPE_HEADER || viewType == TYPE_HEADER_SECOND || viewType == TYPE_FOOTER) {
            holder = super.onCreateViewHolder(parent, viewType)
        } else {
            // viewType must be a layout resource id, because it is inflated as-is.
            val view: View = LayoutInflater.from(mContext).inflate(viewType, parent, false)
            holder = RCommonViewHolder(view)
        }
        return holder
    }
}
